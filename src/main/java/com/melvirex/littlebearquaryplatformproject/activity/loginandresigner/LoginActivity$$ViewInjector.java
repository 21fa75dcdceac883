/*
 * Binds the seven view fields of a LoginActivity to views in its layout, and later clears them.
 * inject looks up each view by resource id through the finder, casts it to the field's declared
 * type and assigns it. reset sets the same seven fields back to null, so any use of them after
 * reset must wait for another inject.
 */
package com.melvirex.littlebearquaryplatformproject.activity.loginandresigner;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so the layout passed in as source must contain every one of these
   * ids. The quoted field description is what the finder reports if an id is missing or its view
   * has the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.login_username_edt, "field 'loginUsernameEdt'");
    target.loginUsernameEdt = finder.castView(view, R.id.login_username_edt, "field 'loginUsernameEdt'");
    view = finder.findRequiredView(source, R.id.login_pwd_edt, "field 'loginPwdEdt'");
    target.loginPwdEdt = finder.castView(view, R.id.login_pwd_edt, "field 'loginPwdEdt'");
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view = finder.findRequiredView(source, R.id.login_resign_faset_tv, "field 'loginResignFasetTv'");
    target.loginResignFasetTv = finder.castView(view, R.id.login_resign_faset_tv, "field 'loginResignFasetTv'");
    view = finder.findRequiredView(source, R.id.login_forget_passwd_tv, "field 'loginForgetPasswdTv'");
    target.loginForgetPasswdTv = finder.castView(view, R.id.login_forget_passwd_tv, "field 'loginForgetPasswdTv'");
    view = finder.findRequiredView(source, R.id.login_home_page_img, "field 'loginHomePageImg'");
    target.loginHomePageImg = finder.castView(view, R.id.login_home_page_img, "field 'loginHomePageImg'");
  }

  /**
   * Clears exactly the fields that inject assigns, so the two lists must be edited together when a
   * bound view is added or removed.
   */
  @Override public void reset(T target) {
    target.back = null;
    target.loginUsernameEdt = null;
    target.loginPwdEdt = null;
    target.loginBtn = null;
    target.loginResignFasetTv = null;
    target.loginForgetPasswdTv = null;
    target.loginHomePageImg = null;
  }
}
