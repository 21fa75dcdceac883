/*
 * Binds the twelve view fields of ApplyForBecomeDesignerOrWorkerActivity and later clears them.
 * inject looks up each field's layout id in the given source through the ButterKnife finder and
 * casts the view to the field's declared widget type. reset sets the same twelve fields back to
 * null. ButterKnife.inject(this) in the activity's onCreate reaches inject, so every field is set
 * before initView and initListener touch it.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

/**
 * Type parameter T lets the same injector fill any subclass of the activity, since it only writes
 * package-visible fields declared on the activity.
 */
public class ApplyForBecomeDesignerOrWorkerActivity$$ViewInjector<T extends ApplyForBecomeDesignerOrWorkerActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup uses findRequiredView, which fails with the quoted field description when the id
     * is missing from source, so a layout lacking any of these ids stops inject at that field. The
     * finder abstracts what source is, so the same code works for an activity or a view.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view local is reused for every lookup; only the cast result is kept, stored straight
        // into the target's field.
        view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
        target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
        view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
        // titleRightLayoutTv is bound as a Button even though its id name suggests a text view, so
        // the layout element must really be a Button or castView fails.
        target.titleRightLayoutTv = (Button) finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
        view = finder.findRequiredView(source, R.id.apply_for_designer_showname_et, "field 'applyForDesignerShownameEt'");
        target.applyForDesignerShownameEt = (EditText) finder.castView(view, R.id.apply_for_designer_showname_et, "field 'applyForDesignerShownameEt'");
        view = finder.findRequiredView(source, R.id.apply_for_designer_showphone_number_et, "field 'applyForDesignerShowphoneNumberEt'");
        target.applyForDesignerShowphoneNumberEt = (EditText) finder.castView(view, R.id.apply_for_designer_showphone_number_et, "field 'applyForDesignerShowphoneNumberEt'");
        view = finder.findRequiredView(source, R.id.apply_for_designer_authcode_et, "field 'applyForDesignerAuthcodeEt'");
        target.applyForDesignerAuthcodeEt = (EditText) finder.castView(view, R.id.apply_for_designer_authcode_et, "field 'applyForDesignerAuthcodeEt'");
        view = finder.findRequiredView(source, R.id.apply_for_designer_authcode_btn, "field 'applyForDesignerAuthcodeBtn'");
        target.applyForDesignerAuthcodeBtn = (Button) finder.castView(view, R.id.apply_for_designer_authcode_btn, "field 'applyForDesignerAuthcodeBtn'");
        view = finder.findRequiredView(source, R.id.apply_for_designer_authcode_layout, "field 'applyForDesignerAuthcodeLayout'");
        target.applyForDesignerAuthcodeLayout = (LinearLayout) finder.castView(view, R.id.apply_for_designer_authcode_layout, "field 'applyForDesignerAuthcodeLayout'");
        view = finder.findRequiredView(source, R.id.apply_for_designer_confirm_layout, "field 'applyForDesignerConfirmLayout'");
        // The confirm control is a FrameLayout, not a Button; the activity attaches its click
        // handling to this container.
        target.applyForDesignerConfirmLayout = (FrameLayout) finder.castView(view, R.id.apply_for_designer_confirm_layout, "field 'applyForDesignerConfirmLayout'");
        view = finder.findRequiredView(source, R.id.apply_for_skill_name_tv, "field 'applyForSkillNameTv'");
        target.applyForSkillNameTv = (TextView) finder.castView(view, R.id.apply_for_skill_name_tv, "field 'applyForSkillNameTv'");
        view = finder.findRequiredView(source, R.id.apply_for_select_skill_layout, "field 'applyForSelectSkillLayout'");
        target.applyForSelectSkillLayout = (LinearLayout) finder.castView(view, R.id.apply_for_select_skill_layout, "field 'applyForSelectSkillLayout'");
        view = finder.findRequiredView(source, R.id.apply_for_skill_layout, "field 'applyForSkillLayout'");
        target.applyForSkillLayout = (LinearLayout) finder.castView(view, R.id.apply_for_skill_layout, "field 'applyForSkillLayout'");
    }

    /**
     * Nulls exactly the fields set by inject, in the same order. Any code that uses these fields
     * after reset meets null references.
     */
    @Override public void reset(T target) {
        target.titleBackImgLayout = null;
        target.titleLayoutTv = null;
        target.titleRightLayoutTv = null;
        target.applyForDesignerShownameEt = null;
        target.applyForDesignerShowphoneNumberEt = null;
        target.applyForDesignerAuthcodeEt = null;
        target.applyForDesignerAuthcodeBtn = null;
        target.applyForDesignerAuthcodeLayout = null;
        target.applyForDesignerConfirmLayout = null;
        target.applyForSkillNameTv = null;
        target.applyForSelectSkillLayout = null;
        target.applyForSkillLayout = null;
    }
}
