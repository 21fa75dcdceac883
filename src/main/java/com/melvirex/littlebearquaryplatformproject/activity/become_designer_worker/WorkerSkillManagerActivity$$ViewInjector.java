/*
 * Binds the thirteen views of WorkerSkillManagerActivity's layout to the activity's fields, and
 * clears them again. inject looks up each id in source through the finder and casts the view to
 * the field's declared type. reset sets the same thirteen fields back to null. inject has to run
 * before the activity touches any of these fields; onCreate calls it right after setContentView.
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

public class WorkerSkillManagerActivity$$ViewInjector<T extends WorkerSkillManagerActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a missing id or a view of the wrong type fails at once, and the
   * quoted description names the field that could not be bound. A view that is found is assigned
   * straight onto target.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for every id. Each pair of lines first finds the view, then
    // casts it to the field's type, such as LinearLayout, TextView, EditText, Button, FrameLayout
    // or MyGridView.
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    target.titleRightLayoutTv = finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    view = finder.findRequiredView(source, R.id.skill_date_number_tv, "field 'skillDateNumberTv'");
    target.skillDateNumberTv = finder.castView(view, R.id.skill_date_number_tv, "field 'skillDateNumberTv'");
    view = finder.findRequiredView(source, R.id.skill_date_layout, "field 'skillDateLayout'");
    target.skillDateLayout = finder.castView(view, R.id.skill_date_layout, "field 'skillDateLayout'");
    view = finder.findRequiredView(source, R.id.skill_apperince_layout_tv, "field 'skillApperinceLayoutTv'");
    target.skillApperinceLayoutTv = finder.castView(view, R.id.skill_apperince_layout_tv, "field 'skillApperinceLayoutTv'");
    view = finder.findRequiredView(source, R.id.skill_apperince_layout, "field 'skillApperinceLayout'");
    target.skillApperinceLayout = finder.castView(view, R.id.skill_apperince_layout, "field 'skillApperinceLayout'");
    view = finder.findRequiredView(source, R.id.skill_school_edt, "field 'skillSchoolEdt'");
    target.skillSchoolEdt = finder.castView(view, R.id.skill_school_edt, "field 'skillSchoolEdt'");
    view = finder.findRequiredView(source, R.id.skill_school_major_edt, "field 'skillSchoolMajorEdt'");
    target.skillSchoolMajorEdt = finder.castView(view, R.id.skill_school_major_edt, "field 'skillSchoolMajorEdt'");
    view = finder.findRequiredView(source, R.id.img_grid_layout, "field 'imgGridLayout'");
    target.imgGridLayout = finder.castView(view, R.id.img_grid_layout, "field 'imgGridLayout'");
    view = finder.findRequiredView(source, R.id.skill_save_btn, "field 'skillSaveBtn'");
    target.skillSaveBtn = finder.castView(view, R.id.skill_save_btn, "field 'skillSaveBtn'");
    view = finder.findRequiredView(source, R.id.skill_upload_certificate_tv, "field 'skillUploadCertificateTv'");
    target.skillUploadCertificateTv = finder.castView(view, R.id.skill_upload_certificate_tv, "field 'skillUploadCertificateTv'");
    view = finder.findRequiredView(source, R.id.skill_name_tv, "field 'skillNameTv'");
    target.skillNameTv = finder.castView(view, R.id.skill_name_tv, "field 'skillNameTv'");
  }

  /**
   * Nulls the same fields that inject set, so the target no longer holds views after reset.
   * Calling inject again binds them afresh.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.skillDateNumberTv = null;
    target.skillDateLayout = null;
    target.skillApperinceLayoutTv = null;
    target.skillApperinceLayout = null;
    target.skillSchoolEdt = null;
    target.skillSchoolMajorEdt = null;
    target.imgGridLayout = null;
    target.skillSaveBtn = null;
    target.skillUploadCertificateTv = null;
    target.skillNameTv = null;
  }
}
