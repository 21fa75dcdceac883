/*
 * Binds the four views of the brand list dialog layout to the activity's fields, and clears them
 * again, through ButterKnife's Injector interface. The activity calls ButterKnife.inject right
 * after setContentView, so these ids must exist in that layout.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class ProductBrandListDialogActivity$$ViewInjector<T extends ProductBrandListDialogActivity> implements ButterKnife.Injector<T> {
  /**
   * Each id is looked up with findRequiredView, which fails if the view is missing. The view is
   * then cast to the field's declared type, and the quoted string names the field in any failure
   * message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    target.titleRightLayoutTv = finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    view = finder.findRequiredView(source, R.id.brand_list_lv, "field 'brandListLv'");
    target.brandListLv = finder.castView(view, R.id.brand_list_lv, "field 'brandListLv'");
  }

  /**
   * Nulls every bound field so the activity no longer holds references to its views.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.brandListLv = null;
  }
}
