/*
 * Binds the views of ForgetPasswdActivity's layout to its annotated fields and clears them again.
 * inject looks up each view id in source through finder and casts it to the field's widget type.
 * reset sets the same eight fields back to null. The fields assigned here are written directly, so
 * they must match the @InjectView fields in ForgetPasswdActivity by name and type.
 */
package com.melvirex.littlebearquaryplatformproject.activity.loginandresigner;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class ForgetPasswdActivity$$ViewInjector<T extends ForgetPasswdActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair finds a required view by id and then casts it to the declared widget type. If
        // the id is absent from the layout, the lookup fails with the quoted field text. The local
        // view is reused as scratch for every pair.
        view = (View) finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        view = (View) finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
        target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
        view = (View) finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
        target.titleRightLayoutTv = (Button) finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (LinearLayout) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.forget_pwd_phonenumber_edt, "field 'forgetPwdPhonenumberEdt'");
        target.forgetPwdPhonenumberEdt = (EditText) finder.castView(view, R.id.forget_pwd_phonenumber_edt, "field 'forgetPwdPhonenumberEdt'");
        view = (View) finder.findRequiredView(source, R.id.forget_pwd_authcode_edt, "field 'forgetPwdAuthcodeEdt'");
        target.forgetPwdAuthcodeEdt = (EditText) finder.castView(view, R.id.forget_pwd_authcode_edt, "field 'forgetPwdAuthcodeEdt'");
        view = (View) finder.findRequiredView(source, R.id.forget_pwd_get_authcode_btn, "field 'forgetPwdGetAuthcodeBtn'");
        target.forgetPwdGetAuthcodeBtn = (Button) finder.castView(view, R.id.forget_pwd_get_authcode_btn, "field 'forgetPwdGetAuthcodeBtn'");
        view = (View) finder.findRequiredView(source, R.id.forget_pwd_next_btn, "field 'forgetPwdNextBtn'");
        target.forgetPwdNextBtn = (Button) finder.castView(view, R.id.forget_pwd_next_btn, "field 'forgetPwdNextBtn'");
    }

    @Override
    public void reset(T target) {
        // Clears every field set in inject, so the activity keeps no references to the old views
        // after reset.
        target.titleBackImgLayout = null;
        target.titleLayoutTv = null;
        target.titleRightLayoutTv = null;
        target.toolbar = null;
        target.forgetPwdPhonenumberEdt = null;
        target.forgetPwdAuthcodeEdt = null;
        target.forgetPwdGetAuthcodeBtn = null;
        target.forgetPwdNextBtn = null;
    }
}
