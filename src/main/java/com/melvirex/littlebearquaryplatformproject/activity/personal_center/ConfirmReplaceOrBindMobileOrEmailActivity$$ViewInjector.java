/*
 * Binds the confirm-replace-or-bind activity's eight view fields to their layout views, and clears
 * them again. inject looks up each id through the ButterKnife Finder in the given source, casts
 * the view to the field's widget type and stores it on the target. reset sets each of those same
 * fields back to null. The activity calls ButterKnife.inject(this) right after setContentView, so
 * the layout's views already exist when the lookups run.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class ConfirmReplaceOrBindMobileOrEmailActivity$$ViewInjector<T extends ConfirmReplaceOrBindMobileOrEmailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps: findRequiredView finds the view by id, and castView converts it to
   * the field's type. The quoted field name is passed so that a missing view or a wrong type is
   * reported against that field. Each step writes a separate field, so the order of lookups does
   * not matter.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.confirm_replace_mobile_or_email_desc_one, "field 'confirmReplaceMobileOrEmailDesc'");
    target.confirmReplaceMobileOrEmailDesc = (TextView) finder.castView(view, R.id.confirm_replace_mobile_or_email_desc_one, "field 'confirmReplaceMobileOrEmailDesc'");
    view = finder.findRequiredView(source, R.id.confirm_replace_mobile_or_email_edt, "field 'confirmReplaceMobileOrEmailEdt'");
    target.confirmReplaceMobileOrEmailEdt = (EditText) finder.castView(view, R.id.confirm_replace_mobile_or_email_edt, "field 'confirmReplaceMobileOrEmailEdt'");
    view = finder.findRequiredView(source, R.id.confirm_replace_mobile_or_email_auth_code_edt, "field 'confirmReplaceMobileOrEmailAuthCodeEdt'");
    target.confirmReplaceMobileOrEmailAuthCodeEdt = (EditText) finder.castView(view, R.id.confirm_replace_mobile_or_email_auth_code_edt, "field 'confirmReplaceMobileOrEmailAuthCodeEdt'");
    view = finder.findRequiredView(source, R.id.confirm_replace_mobile_or_email_getauthcode_btn, "field 'confirmReplaceMobileOrEmailGetauthcodeBtn'");
    target.confirmReplaceMobileOrEmailGetauthcodeBtn = (Button) finder.castView(view, R.id.confirm_replace_mobile_or_email_getauthcode_btn, "field 'confirmReplaceMobileOrEmailGetauthcodeBtn'");
    view = finder.findRequiredView(source, R.id.confirm_replace_mobile_or_email_submit_btn, "field 'confirmReplaceMobileOrEmailSubmitBtn'");
    target.confirmReplaceMobileOrEmailSubmitBtn = (Button) finder.castView(view, R.id.confirm_replace_mobile_or_email_submit_btn, "field 'confirmReplaceMobileOrEmailSubmitBtn'");
    // The second description is bound last, but initView needs both descriptions set before it
    // toggles their visibility.
    view = finder.findRequiredView(source, R.id.confirm_replace_mobile_or_email_desc_two, "field 'confirmReplaceMobileOrEmailDescTwo'");
    target.confirmReplaceMobileOrEmailDescTwo = (TextView) finder.castView(view, R.id.confirm_replace_mobile_or_email_desc_two, "field 'confirmReplaceMobileOrEmailDescTwo'");
  }

  /**
   * Clears exactly the eight fields that inject assigns, so the target holds no view references
   * after reset; the views themselves are left untouched.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.confirmReplaceMobileOrEmailDesc = null;
    target.confirmReplaceMobileOrEmailEdt = null;
    target.confirmReplaceMobileOrEmailAuthCodeEdt = null;
    target.confirmReplaceMobileOrEmailGetauthcodeBtn = null;
    target.confirmReplaceMobileOrEmailSubmitBtn = null;
    target.confirmReplaceMobileOrEmailDescTwo = null;
  }
}
