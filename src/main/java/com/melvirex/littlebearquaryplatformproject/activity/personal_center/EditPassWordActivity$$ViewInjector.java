/*
 * Binds the eight views of the password-change screen to the target activity's fields, and clears
 * them again. inject looks up each view by resource id through the finder, casts it to the field's
 * declared type and stores it on the target. reset nulls the same eight fields, so the activity no
 * longer holds those views. ButterKnife.inject(this) in the activity runs inject, so the layout
 * must already be set when it is called.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class EditPassWordActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.personal_center.EditPassWordActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when an id is absent from the source and names the quoted field in its
   * message, so a layout lacking any of these ids fails here instead of leaving a null field.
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
    view = finder.findRequiredView(source, R.id.edit_pwd_old_pwd_edt, "field 'editPwdOldPwdEdt'");
    target.editPwdOldPwdEdt = finder.castView(view, R.id.edit_pwd_old_pwd_edt, "field 'editPwdOldPwdEdt'");
    view = finder.findRequiredView(source, R.id.edit_pwd_new_pwd_edt, "field 'editPwdNewPwdEdt'");
    target.editPwdNewPwdEdt = finder.castView(view, R.id.edit_pwd_new_pwd_edt, "field 'editPwdNewPwdEdt'");
    view = finder.findRequiredView(source, R.id.edit_pwd_confirm_new_pwd_edt, "field 'editPwdConfirmNewPwdEdt'");
    target.editPwdConfirmNewPwdEdt = finder.castView(view, R.id.edit_pwd_confirm_new_pwd_edt, "field 'editPwdConfirmNewPwdEdt'");
    view = finder.findRequiredView(source, R.id.edit_pwd_submit_btn, "field 'editPwdSubmitBtn'");
    target.editPwdSubmitBtn = finder.castView(view, R.id.edit_pwd_submit_btn, "field 'editPwdSubmitBtn'");
  }

  /**
   * Clears exactly the fields that inject assigned, and in the same order, so the two methods must
   * be changed together when a view is added or removed.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.toolbar = null;
    target.editPwdOldPwdEdt = null;
    target.editPwdNewPwdEdt = null;
    target.editPwdConfirmNewPwdEdt = null;
    target.editPwdSubmitBtn = null;
  }
}
