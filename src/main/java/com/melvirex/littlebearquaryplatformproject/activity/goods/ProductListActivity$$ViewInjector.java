/*
 * Binds the eleven views that ProductListActivity uses to its fields, and later clears them.
 * inject looks up each id in source through the finder, then casts the result to the field's
 * declared type and assigns it. reset sets the same eleven fields back to null.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.melvirex.littlebearquaryplatformproject.R;

/**
 * T is bounded by ProductListActivity, so a subclass instance can be passed in and its inherited
 * fields are filled the same way.
 */
public class ProductListActivity$$ViewInjector<T extends ProductListActivity> implements ButterKnife.Injector<T> {
    /**
     * source is the object searched for the ids. Each quoted description names the field, so a
     * missing view or a wrong type can be reported against that field.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      // One local is reused for every lookup. Each find result is cast before the next lookup
      // overwrites it.
      view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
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
      view = finder.findRequiredView(source, R.id.product_list_lv, "field 'productListLv'");
        target.productListLv = finder.castView(view, R.id.product_list_lv, "field 'productListLv'");
      view = finder.findRequiredView(source, R.id.product_list_main_layout, "field 'productListMainLayout'");
        target.productListMainLayout = finder.castView(view, R.id.product_list_main_layout, "field 'productListMainLayout'");
      view = finder.findRequiredView(source, R.id.add_goods_number_tv, "field 'addGoodsNumberTv'");
        target.addGoodsNumberTv = finder.castView(view, R.id.add_goods_number_tv, "field 'addGoodsNumberTv'");
      view = finder.findRequiredView(source, R.id.add_goods_confirm_add_layout, "field 'addGoodsConfirmAddLayout'");
        target.addGoodsConfirmAddLayout = finder.castView(view, R.id.add_goods_confirm_add_layout, "field 'addGoodsConfirmAddLayout'");
      view = finder.findRequiredView(source, R.id.add_goods_select_num_layout, "field 'addGoodsSelectNumLayout'");
        target.addGoodsSelectNumLayout = finder.castView(view, R.id.add_goods_select_num_layout, "field 'addGoodsSelectNumLayout'");
    }
    /**
     * Must null exactly the fields that inject assigns, so that the target keeps no view
     * references after reset.
     */
    @Override public void reset(T target) {
        target.titleBackImgLayout = null;
        target.titleLayoutTv = null;
        target.titleRightImgOne = null;
        target.titleRightImgTwo = null;
        target.productListPriceLl = null;
        target.productListSearchLayout = null;
        target.productListLv = null;
        target.productListMainLayout = null;
        target.addGoodsNumberTv = null;
        target.addGoodsConfirmAddLayout = null;
        target.addGoodsSelectNumLayout = null;
    }
  }
