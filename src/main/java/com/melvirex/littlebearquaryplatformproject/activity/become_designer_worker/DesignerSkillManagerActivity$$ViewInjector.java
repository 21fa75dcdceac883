/*
 * Binds the designer skill screen's view fields to the views in its layout, and clears them again.
 * inject looks up each id through the Finder, casts the view to the field's declared type and
 * assigns it. reset sets the same eighteen fields back to null. Both methods cover the same
 * fields, so a field added to one must be added to the other, and each name and type must match
 * the activity's declaration.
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
import com.melvirex.littlebearquaryplatformproject.view.MyGridView;
import com.melvirex.littlebearquaryplatformproject.view.tagcloud.TagCloudLayoutSingleLine;

/**
 * The bound on T lets this injector assign the package-private fields of the activity or of any
 * subclass of it.
 */
public class DesignerSkillManagerActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker.DesignerSkillManagerActivity> implements ButterKnife.Injector<T> {
  /**
   * source is what the Finder searches; the activity passes itself through
   * ButterKnife.inject(this). Each pair of calls finds and then casts. findRequiredView fails when
   * the id is missing, castView fails when the view is not of the field's type, and the quoted
   * text names the field in those failure messages.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for every lookup; only the cast result is kept in a field.
    view = (View) finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = (View) finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = (View) finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    // The cast is to Button, so the view at this id in the layout must be a Button or a subclass
    // of it.
    target.titleRightLayoutTv = (Button) finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    view = (View) finder.findRequiredView(source, R.id.skill_date_number_tv, "field 'skillDateNumberTv'");
    target.skillDateNumberTv = (TextView) finder.castView(view, R.id.skill_date_number_tv, "field 'skillDateNumberTv'");
    view = (View) finder.findRequiredView(source, R.id.skill_date_layout, "field 'skillDateLayout'");
    target.skillDateLayout = (LinearLayout) finder.castView(view, R.id.skill_date_layout, "field 'skillDateLayout'");
    view = (View) finder.findRequiredView(source, R.id.skill_apperince_layout_tv, "field 'skillApperinceLayoutTv'");
    target.skillApperinceLayoutTv = (TextView) finder.castView(view, R.id.skill_apperince_layout_tv, "field 'skillApperinceLayoutTv'");
    view = (View) finder.findRequiredView(source, R.id.skill_apperince_layout, "field 'skillApperinceLayout'");
    target.skillApperinceLayout = (LinearLayout) finder.castView(view, R.id.skill_apperince_layout, "field 'skillApperinceLayout'");
    view = (View) finder.findRequiredView(source, R.id.tagcloutlayout, "field 'tagcloutlayout'");
    // Both tag cloud fields use the single-line tag layout, and the activity gives each of them
    // its own adapter.
    target.tagcloutlayout = (TagCloudLayoutSingleLine) finder.castView(view, R.id.tagcloutlayout, "field 'tagcloutlayout'");
    view = (View) finder.findRequiredView(source, R.id.skill_adept_style_layout, "field 'skillAdeptStyleLayout'");
    target.skillAdeptStyleLayout = (LinearLayout) finder.castView(view, R.id.skill_adept_style_layout, "field 'skillAdeptStyleLayout'");
    view = (View) finder.findRequiredView(source, R.id.skill_adept_type_layout, "field 'skillAdeptTypeLayout'");
    target.skillAdeptTypeLayout = (LinearLayout) finder.castView(view, R.id.skill_adept_type_layout, "field 'skillAdeptTypeLayout'");
    view = (View) finder.findRequiredView(source, R.id.skill_school_edt, "field 'skillSchoolEdt'");
    target.skillSchoolEdt = (EditText) finder.castView(view, R.id.skill_school_edt, "field 'skillSchoolEdt'");
    view = (View) finder.findRequiredView(source, R.id.skill_school_major_edt, "field 'skillSchoolMajorEdt'");
    target.skillSchoolMajorEdt = (EditText) finder.castView(view, R.id.skill_school_major_edt, "field 'skillSchoolMajorEdt'");
    view = (View) finder.findRequiredView(source, R.id.img_grid_layout, "field 'imgGridLayout'");
    target.imgGridLayout = (MyGridView) finder.castView(view, R.id.img_grid_layout, "field 'imgGridLayout'");
    view = (View) finder.findRequiredView(source, R.id.skill_save_btn, "field 'skillSaveBtn'");
    // skillSaveBtn is cast to FrameLayout, so the layout view must be a FrameLayout even though it
    // acts as the save button.
    target.skillSaveBtn = (FrameLayout) finder.castView(view, R.id.skill_save_btn, "field 'skillSaveBtn'");
    view = (View) finder.findRequiredView(source, R.id.skill_upload_certificate_tv, "field 'skillUploadCertificateTv'");
    target.skillUploadCertificateTv = (TextView) finder.castView(view, R.id.skill_upload_certificate_tv, "field 'skillUploadCertificateTv'");
    view = (View) finder.findRequiredView(source, R.id.skill_style_tagcloutlayout, "field 'skillStyleTagcloutlayout'");
    target.skillStyleTagcloutlayout = (TagCloudLayoutSingleLine) finder.castView(view, R.id.skill_style_tagcloutlayout, "field 'skillStyleTagcloutlayout'");
    view = (View) finder.findRequiredView(source, R.id.skill_style_tv, "field 'skillStyleTv'");
    target.skillStyleTv = (TextView) finder.castView(view, R.id.skill_style_tv, "field 'skillStyleTv'");
    view = (View) finder.findRequiredView(source, R.id.skill_type_tv, "field 'skillTypeTv'");
    target.skillTypeTv = (TextView) finder.castView(view, R.id.skill_type_tv, "field 'skillTypeTv'");
  }

  /**
   * Clears every field that inject assigned, in the same order, so the activity no longer holds
   * the views after unbinding. Any later access to these fields gets null.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.skillDateNumberTv = null;
    target.skillDateLayout = null;
    target.skillApperinceLayoutTv = null;
    target.skillApperinceLayout = null;
    target.tagcloutlayout = null;
    target.skillAdeptStyleLayout = null;
    target.skillAdeptTypeLayout = null;
    target.skillSchoolEdt = null;
    target.skillSchoolMajorEdt = null;
    target.imgGridLayout = null;
    target.skillSaveBtn = null;
    target.skillUploadCertificateTv = null;
    target.skillStyleTagcloutlayout = null;
    target.skillStyleTv = null;
    target.skillTypeTv = null;
  }
}
