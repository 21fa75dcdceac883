/*
 * Binds the title bar views, the style list and the confirm button of the style-selection screen
 * to the five matching fields of the target activity. inject finds each view by id and casts it to
 * the field's type. reset sets those five fields back to null.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class GoodAtTypeActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.personal_center.GoodAtTypeActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout without any of these ids makes injection throw an error
   * that names the field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    target.titleRightLayoutTv = finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    view = finder.findRequiredView(source, R.id.all_type_list, "field 'allTypeList'");
    target.allTypeList = finder.castView(view, R.id.all_type_list, "field 'allTypeList'");
    view = finder.findRequiredView(source, R.id.type_confirm_btn, "field 'typeConfirmBtn'");
    target.typeConfirmBtn = finder.castView(view, R.id.type_confirm_btn, "field 'typeConfirmBtn'");
  }

  /**
   * Nulls the same five fields that inject set; the two lists must stay in step.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.allTypeList = null;
    target.typeConfirmBtn = null;
  }
}
