/*
 * Binds the seven views of the change-goods screen to ProductConfirmChangeActivity's fields
 * through ButterKnife's Injector interface: the title bar parts, the toolbar, the goods list and
 * the confirm button. reset clears these bindings again. The activity calls inject from onCreate
 * right after setContentView, so every id must exist in that layout.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class ProductConfirmChangeActivity$$ViewInjector<T extends ProductConfirmChangeActivity> implements ButterKnife.Injector<T> {
  /**
   * Every view is required: a missing id makes findRequiredView fail, naming the quoted field.
   * castView then converts the view to the field's type, such as ImageView for the two right-hand
   * title icons.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_img_one, "field 'titleRightImgOne'");
    target.titleRightImgOne = finder.castView(view, R.id.title_right_img_one, "field 'titleRightImgOne'");
    view = finder.findRequiredView(source, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    target.titleRightImgTwo = finder.castView(view, R.id.title_right_img_two, "field 'titleRightImgTwo'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.change_goods_list_lv, "field 'changeGoodsListLv'");
    target.changeGoodsListLv = finder.castView(view, R.id.change_goods_list_lv, "field 'changeGoodsListLv'");
    view = finder.findRequiredView(source, R.id.product_change_confirm_btn, "field 'productChangeConfirmBtn'");
    target.productChangeConfirmBtn = finder.castView(view, R.id.product_change_confirm_btn, "field 'productChangeConfirmBtn'");
  }

  /**
   * Drops all seven references so the views are no longer held by the activity.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightImgOne = null;
    target.titleRightImgTwo = null;
    target.toolbar = null;
    target.changeGoodsListLv = null;
    target.productChangeConfirmBtn = null;
  }
}
