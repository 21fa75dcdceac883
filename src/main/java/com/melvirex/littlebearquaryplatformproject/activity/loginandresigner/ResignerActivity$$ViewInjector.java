/*
 * Binds the fifteen views of the registration screen to the matching fields of a ResignerActivity,
 * and clears them again. inject looks up each view by its resource id in the given source through
 * the finder, then casts it to the field's declared type. reset sets the same fields back to null.
 * inject has to run before the activity touches any of these fields, and after reset they stay
 * null until inject runs again.
 */
package com.melvirex.littlebearquaryplatformproject.activity.loginandresigner;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

/**
 * The type bound lets this injector serve ResignerActivity and any subclass of it. The fields it
 * writes have no access modifier in the activity, so this class must sit in the same package to
 * assign them.
 */
public class ResignerActivity$$ViewInjector<T extends ResignerActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is fetched as required, so a layout without that id makes the finder fail with the
   * quoted field description instead of leaving a null field. The following cast turns the plain
   * View into the declared widget type, such as EditText or RadioButton.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.personal_user_rb, "field 'personalUserRb'");
    target.personalUserRb = finder.castView(view, R.id.personal_user_rb, "field 'personalUserRb'");
    view = finder.findRequiredView(source, R.id.designer_user_rb, "field 'designerUserRb'");
    target.designerUserRb = finder.castView(view, R.id.designer_user_rb, "field 'designerUserRb'");
    view = finder.findRequiredView(source, R.id.worker_rb, "field 'workerRb'");
    target.workerRb = finder.castView(view, R.id.worker_rb, "field 'workerRb'");
    view = finder.findRequiredView(source, R.id.select_role_group, "field 'selectRoleGroup'");
    target.selectRoleGroup = finder.castView(view, R.id.select_role_group, "field 'selectRoleGroup'");
    view = finder.findRequiredView(source, R.id.resigner_phone_et, "field 'resignerPhoneEt'");
    target.resignerPhoneEt = finder.castView(view, R.id.resigner_phone_et, "field 'resignerPhoneEt'");
    view = finder.findRequiredView(source, R.id.resigner_authcode_et, "field 'resignerAuthcodeEt'");
    target.resignerAuthcodeEt = finder.castView(view, R.id.resigner_authcode_et, "field 'resignerAuthcodeEt'");
    view = finder.findRequiredView(source, R.id.get_authcode_btn, "field 'getAuthcodeBtn'");
    target.getAuthcodeBtn = finder.castView(view, R.id.get_authcode_btn, "field 'getAuthcodeBtn'");
    view = finder.findRequiredView(source, R.id.resigner_pwd_et, "field 'resignerPwdEt'");
    target.resignerPwdEt = finder.castView(view, R.id.resigner_pwd_et, "field 'resignerPwdEt'");
    view = finder.findRequiredView(source, R.id.resigner_username_et, "field 'resignerUsernameEt'");
    target.resignerUsernameEt = finder.castView(view, R.id.resigner_username_et, "field 'resignerUsernameEt'");
    view = finder.findRequiredView(source, R.id.resigner_select_skill_btn, "field 'resignerSelectSkillBtn'");
    target.resignerSelectSkillBtn = finder.castView(view, R.id.resigner_select_skill_btn, "field 'resignerSelectSkillBtn'");
    view = finder.findRequiredView(source, R.id.agreement_cb, "field 'agreementCb'");
    target.agreementCb = finder.castView(view, R.id.agreement_cb, "field 'agreementCb'");
    view = finder.findRequiredView(source, R.id.agreement_layout, "field 'agreementLayout'");
    target.agreementLayout = finder.castView(view, R.id.agreement_layout, "field 'agreementLayout'");
    view = finder.findRequiredView(source, R.id.resigner_btn, "field 'resignerBtn'");
    target.resignerBtn = finder.castView(view, R.id.resigner_btn, "field 'resignerBtn'");
  }

  /**
   * Drops every reference that inject set, in the same order, so the activity no longer holds the
   * views. The view objects themselves are not changed.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.personalUserRb = null;
    target.designerUserRb = null;
    target.workerRb = null;
    target.selectRoleGroup = null;
    target.resignerPhoneEt = null;
    target.resignerAuthcodeEt = null;
    target.getAuthcodeBtn = null;
    target.resignerPwdEt = null;
    target.resignerUsernameEt = null;
    target.resignerSelectSkillBtn = null;
    target.agreementCb = null;
    target.agreementLayout = null;
    target.resignerBtn = null;
  }
}
