/*
 * Binds the filter dialog activity's view fields to views in its layout and later unbinds them.
 * inject looks up each view id through the ButterKnife finder, casts the view to the field's
 * declared type and stores it on the target. reset sets the same fourteen fields back to null. A
 * field added to the activity with @InjectView must appear in both methods with a matching id.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;
import com.melvirex.littlebearquaryplatformproject.view.MyGridView;

/**
 * The bound on T lets the generated code write the activity's package-visible fields directly, so
 * those fields cannot be private.
 */
public class ProductScreenDialogActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.goods.ProductScreenDialogActivity> implements ButterKnife.Injector<T> {
  /**
   * The source is what the finder searches; the activity passes itself through
   * ButterKnife.inject(this). One view local is reused for every lookup, and each quoted string
   * names the field only for the error text raised when a required view is missing or has the
   * wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_sure_btn, "field 'titleRightSureBtn'");
    target.titleRightSureBtn = (LinearLayout) finder.castView(view, R.id.title_right_sure_btn, "field 'titleRightSureBtn'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (LinearLayout) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.add_goods_select_shopping_rb, "field 'addGoodsSelectShoppingRb'");
    target.addGoodsSelectShoppingRb = (RadioButton) finder.castView(view, R.id.add_goods_select_shopping_rb, "field 'addGoodsSelectShoppingRb'");
    view = finder.findRequiredView(source, R.id.add_goods_select_my_collection_rb, "field 'addGoodsSelectMyCollectionRb'");
    target.addGoodsSelectMyCollectionRb = (RadioButton) finder.castView(view, R.id.add_goods_select_my_collection_rb, "field 'addGoodsSelectMyCollectionRb'");
    view = finder.findRequiredView(source, R.id.add_goods_select_way_rg, "field 'addGoodsSelectWayRg'");
    target.addGoodsSelectWayRg = (RadioGroup) finder.castView(view, R.id.add_goods_select_way_rg, "field 'addGoodsSelectWayRg'");
    view = finder.findRequiredView(source, R.id.selected_goods_sort_btn, "field 'selectedGoodsSortBtn'");
    target.selectedGoodsSortBtn = (Button) finder.castView(view, R.id.selected_goods_sort_btn, "field 'selectedGoodsSortBtn'");
    view = finder.findRequiredView(source, R.id.verfication_grid_list, "field 'verficationGridList'");
    // The layout must declare this id as the custom MyGridView class, or the cast fails while the
    // dialog is being created.
    target.verficationGridList = (MyGridView) finder.castView(view, R.id.verfication_grid_list, "field 'verficationGridList'");
    view = finder.findRequiredView(source, R.id.goods_sort_lv, "field 'goodsSortLv'");
    // goodsSortLv and goodsSpecListLv must both be ListViewForScrollView in the layout, because
    // they sit inside goodsScrollView.
    target.goodsSortLv = (ListViewForScrollView) finder.castView(view, R.id.goods_sort_lv, "field 'goodsSortLv'");
    view = finder.findRequiredView(source, R.id.clear_all_selected, "field 'clearAllSelected'");
    target.clearAllSelected = (Button) finder.castView(view, R.id.clear_all_selected, "field 'clearAllSelected'");
    view = finder.findRequiredView(source, R.id.goods_scrollView, "field 'goodsScrollView'");
    target.goodsScrollView = (ScrollView) finder.castView(view, R.id.goods_scrollView, "field 'goodsScrollView'");
    // The id here and the field name differ: the layout id is collection_list, while the field and
    // its error text say collectionLv.
    view = finder.findRequiredView(source, R.id.collection_list, "field 'collectionLv'");
    target.collectionLv = (ListView) finder.castView(view, R.id.collection_list, "field 'collectionLv'");
    view = finder.findRequiredView(source, R.id.goods_spec_list_lv, "field 'goodsSpecListLv'");
    target.goodsSpecListLv = (ListViewForScrollView) finder.castView(view, R.id.goods_spec_list_lv, "field 'goodsSpecListLv'");
  }

  /**
   * Only the field references are cleared. Listeners and adapters already set on those views are
   * left as they are.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightSureBtn = null;
    target.toolbar = null;
    target.addGoodsSelectShoppingRb = null;
    target.addGoodsSelectMyCollectionRb = null;
    target.addGoodsSelectWayRg = null;
    target.selectedGoodsSortBtn = null;
    target.verficationGridList = null;
    target.goodsSortLv = null;
    target.clearAllSelected = null;
    target.goodsScrollView = null;
    target.collectionLv = null;
    target.goodsSpecListLv = null;
  }
}
