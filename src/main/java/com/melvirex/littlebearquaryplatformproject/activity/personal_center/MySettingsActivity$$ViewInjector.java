/*
 * Binds MySettingsActivity's view fields to the views in its layout and clears them again. inject
 * looks up each of the ten ids in the given source, casts each view to its field's declared type
 * and stores it on the target. reset sets the same ten fields back to null. The list here must
 * match the @InjectView fields of the activity, since each assignment names the field directly.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class MySettingsActivity$$ViewInjector<T extends MySettingsActivity> implements ButterKnife.Injector<T> {
  /**
   * Every id is required. ButterKnife's findRequiredView throws when the id is absent from the
   * source, and castView throws when the found view is not of the field's type. The quoted field
   * name goes into the error message, so a layout missing settings_exit_btn fails naming field
   * 'settingsExitBtn'.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    target.titleRightLayoutTv = finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.settings_change_pwd_fl, "field 'settingsChangePwdFl'");
    target.settingsChangePwdFl = finder.castView(view, R.id.settings_change_pwd_fl, "field 'settingsChangePwdFl'");
    view = finder.findRequiredView(source, R.id.settings_bind_phone_fl, "field 'settingsBindPhoneFl'");
    target.settingsBindPhoneFl = finder.castView(view, R.id.settings_bind_phone_fl, "field 'settingsBindPhoneFl'");
    view = finder.findRequiredView(source, R.id.settings_bind_mail_fl, "field 'settingsBindMailFl'");
    target.settingsBindMailFl = finder.castView(view, R.id.settings_bind_mail_fl, "field 'settingsBindMailFl'");
    view = finder.findRequiredView(source, R.id.settings_exit_btn, "field 'settingsExitBtn'");
    target.settingsExitBtn = finder.castView(view, R.id.settings_exit_btn, "field 'settingsExitBtn'");
    view = finder.findRequiredView(source, R.id.change_mobile_tv, "field 'changeMobileTv'");
    target.changeMobileTv = finder.castView(view, R.id.change_mobile_tv, "field 'changeMobileTv'");
    view = finder.findRequiredView(source, R.id.change_email_tv, "field 'changeEmailTv'");
    target.changeEmailTv = finder.castView(view, R.id.change_email_tv, "field 'changeEmailTv'");
  }

  /**
   * Drops every view reference that inject bound, so the target holds none of them afterwards. A
   * field added to inject needs a matching line here, or it keeps its view after reset.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.toolbar = null;
    target.settingsChangePwdFl = null;
    target.settingsBindPhoneFl = null;
    target.settingsBindMailFl = null;
    target.settingsExitBtn = null;
    target.changeMobileTv = null;
    target.changeEmailTv = null;
  }
}
