/*
 * Binds the six views of ForgetPwdNewPwdActivity's layout to its annotated fields and clears them
 * again. inject looks up each id in source through finder and casts the view to the field's widget
 * type, and reset nulls the same six fields.
 */
package com.melvirex.littlebearquaryplatformproject.activity.loginandresigner;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class ForgetPwdNewPwdActivity$$ViewInjector<T extends ForgetPwdNewPwdActivity> implements ButterKnife.Injector<T> {


    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted field text if the id is missing from the layout. The
        // first four ids are the same ones bound for ForgetPasswdActivity, so both layouts must
        // contain them with matching widget types.
        view = (View) finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        view = (View) finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
        target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
        view = (View) finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
        target.titleRightLayoutTv = (Button) finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (LinearLayout) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.forget_pwd_new_pwd_edt, "field 'forgetPwdNewPwdEdt'");
        target.forgetPwdNewPwdEdt = (EditText) finder.castView(view, R.id.forget_pwd_new_pwd_edt, "field 'forgetPwdNewPwdEdt'");
        view = (View) finder.findRequiredView(source, R.id.forget_pwd_submit_btn, "field 'forgetPwdSubmitBtn'");
        target.forgetPwdSubmitBtn = (Button) finder.castView(view, R.id.forget_pwd_submit_btn, "field 'forgetPwdSubmitBtn'");
    }

    @Override
    public void reset(T target) {
        // Sets back to null every field assigned in inject.
        target.titleBackImgLayout = null;
        target.titleLayoutTv = null;
        target.titleRightLayoutTv = null;
        target.toolbar = null;
        target.forgetPwdNewPwdEdt = null;
        target.forgetPwdSubmitBtn = null;
    }
}
