/*
 * Binds the views of an AddProjectActivity to its fields and releases them again, as a
 * ButterKnife.Injector. inject looks up each id in the source with findRequiredView and casts the
 * result to the field's type with castView. The quoted text names the field in the failure
 * message. reset sets the same ten fields back to null.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

/**
 * T is bounded by AddProjectActivity, so the writes below compile against that class's
 * package-visible view fields. Renaming or retyping one of them there must be matched here.
 */
public class AddProjectActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.coast_statement.AddProjectActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, so every one of these ten ids
    // must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    // castView casts to the declared field type, so each layout widget must be of the kind the
    // field declares. For example, projectListLv must be a LinearLayout in the layout.
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_img_one, "field 'titleRightImgOne'");
    target.titleRightImgOne = finder.castView(view, R.id.title_right_img_one, "field 'titleRightImgOne'");
    view = finder.findRequiredView(source, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    target.titleRightImgTwo = finder.castView(view, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    view = finder.findRequiredView(source, R.id.product_list_price_ll, "field 'productListPriceLl'");
    target.productListPriceLl = finder.castView(view, R.id.product_list_price_ll, "field 'productListPriceLl'");
    view = finder.findRequiredView(source, R.id.product_list_search_layout, "field 'productListSearchLayout'");
    target.productListSearchLayout = finder.castView(view, R.id.product_list_search_layout, "field 'productListSearchLayout'");
    view = finder.findRequiredView(source, R.id.project_list_lv, "field 'projectListLv'");
    target.projectListLv = finder.castView(view, R.id.project_list_lv, "field 'projectListLv'");
    view = finder.findRequiredView(source, R.id.add_project_number_tv, "field 'addProjectNumberTv'");
    target.addProjectNumberTv = finder.castView(view, R.id.add_project_number_tv, "field 'addProjectNumberTv'");
    view = finder.findRequiredView(source, R.id.add_project_confirm_add_layout, "field 'addProjectConfirmAddLayout'");
    target.addProjectConfirmAddLayout = finder.castView(view, R.id.add_project_confirm_add_layout, "field 'addProjectConfirmAddLayout'");
    view = finder.findRequiredView(source, R.id.screen_text_tv, "field 'screenTextTv'");
    target.screenTextTv = finder.castView(view, R.id.screen_text_tv, "field 'screenTextTv'");
  }

  /**
   * After reset the activity no longer holds its view references, and each field stays null until
   * inject runs again.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightImgOne = null;
    target.titleRightImgTwo = null;
    target.productListPriceLl = null;
    target.productListSearchLayout = null;
    target.projectListLv = null;
    target.addProjectNumberTv = null;
    target.addProjectConfirmAddLayout = null;
    target.screenTextTv = null;
  }
}
