/*
 * Binds the views of one product list row to the fields of ProductListAdapter.ViewHolder and later
 * clears them. ButterKnife.inject, called from the ViewHolder constructor, runs inject with the
 * row view as source; each field is looked up by its layout id and cast to the field's declared
 * type. reset nulls the same fields that inject filled, so the holder stops holding the row's
 * views.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

/**
 * The type parameter lets this binder serve ViewHolder or any subclass of it, since it only
 * touches fields declared on ViewHolder.
 */
public class ProductListAdapter$ViewHolder$$ViewInjector<T extends ProductListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Fills all fifteen ViewHolder fields in one pass; every lookup is required, so the row layout
   * must contain each id or the whole bind fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports an error using the quoted field description when the id is absent
    // from the source view, and castView does the same when the found view does not match the
    // field's type; that message is what points a maintainer at the broken layout id.
    view = finder.findRequiredView(source, R.id.product_list_goods_img, "field 'productListGoodsImg'");
    target.productListGoodsImg = finder.castView(view, R.id.product_list_goods_img, "field 'productListGoodsImg'");
    view = finder.findRequiredView(source, R.id.product_list_goods_title_desc_tv, "field 'productListGoodsTitleDescTv'");
    target.productListGoodsTitleDescTv = finder.castView(view, R.id.product_list_goods_title_desc_tv, "field 'productListGoodsTitleDescTv'");
    view = finder.findRequiredView(source, R.id.product_list_goods_model_tv, "field 'productListGoodsModelTv'");
    target.productListGoodsModelTv = finder.castView(view, R.id.product_list_goods_model_tv, "field 'productListGoodsModelTv'");
    view = finder.findRequiredView(source, R.id.product_list_goods_price_tv, "field 'productListGoodsPriceTv'");
    target.productListGoodsPriceTv = finder.castView(view, R.id.product_list_goods_price_tv, "field 'productListGoodsPriceTv'");
    view = finder.findRequiredView(source, R.id.dismiss_product_layout_goodsname_tv, "field 'dismissProductLayoutGoodsnameTv'");
    target.dismissProductLayoutGoodsnameTv = finder.castView(view, R.id.dismiss_product_layout_goodsname_tv, "field 'dismissProductLayoutGoodsnameTv'");
    view = finder.findRequiredView(source, R.id.dismiss_product_layout_collect_tv, "field 'dismissProductLayoutCollectTv'");
    target.dismissProductLayoutCollectTv = finder.castView(view, R.id.dismiss_product_layout_collect_tv, "field 'dismissProductLayoutCollectTv'");
    view = finder.findRequiredView(source, R.id.dismiss_product_layout_collect_img, "field 'dismissProductLayoutCollectImg'");
    target.dismissProductLayoutCollectImg = finder.castView(view, R.id.dismiss_product_layout_collect_img, "field 'dismissProductLayoutCollectImg'");
    view = finder.findRequiredView(source, R.id.dismiss_product_layout_goodsmodel_tv, "field 'dismissProductLayoutGoodsmodelTv'");
    target.dismissProductLayoutGoodsmodelTv = finder.castView(view, R.id.dismiss_product_layout_goodsmodel_tv, "field 'dismissProductLayoutGoodsmodelTv'");
    view = finder.findRequiredView(source, R.id.dismiss_product_layout_goodsstandard_tv, "field 'dismissProductLayoutGoodsstandardTv'");
    target.dismissProductLayoutGoodsstandardTv = finder.castView(view, R.id.dismiss_product_layout_goodsstandard_tv, "field 'dismissProductLayoutGoodsstandardTv'");
    view = finder.findRequiredView(source, R.id.dismiss_product_layout_goodsquality_time_tv, "field 'dismissProductLayoutGoodsqualityTimeTv'");
    target.dismissProductLayoutGoodsqualityTimeTv = finder.castView(view, R.id.dismiss_product_layout_goodsquality_time_tv, "field 'dismissProductLayoutGoodsqualityTimeTv'");
    view = finder.findRequiredView(source, R.id.dismiss_product_layout_goods_supply_tv, "field 'dismissProductLayoutGoodsSupplyTv'");
    target.dismissProductLayoutGoodsSupplyTv = finder.castView(view, R.id.dismiss_product_layout_goods_supply_tv, "field 'dismissProductLayoutGoodsSupplyTv'");
    view = finder.findRequiredView(source, R.id.show_product_msg_layout, "field 'showProductMsgLayout'");
    target.showProductMsgLayout = finder.castView(view, R.id.show_product_msg_layout, "field 'showProductMsgLayout'");
    // This field is declared as plain View, so the found view is assigned directly and no cast
    // step is needed.
    view = finder.findRequiredView(source, R.id.dismiss_product_msg_layout_view, "field 'dismissProductMsgLayoutView'");
    target.dismissProductMsgLayoutView = view;
    view = finder.findRequiredView(source, R.id.product_detail_laout, "field 'productDetailLaout'");
    target.productDetailLaout = finder.castView(view, R.id.product_detail_laout, "field 'productDetailLaout'");
    view = finder.findRequiredView(source, R.id.add_goods_selected_img, "field 'addGoodsSelectedImg'");
    target.addGoodsSelectedImg = finder.castView(view, R.id.add_goods_selected_img, "field 'addGoodsSelectedImg'");
  }

  /**
   * Clears exactly the fields that inject set, in the same order. After this the holder must not
   * be used for drawing until inject runs again, because every reference is null.
   */
  @Override public void reset(T target) {
    target.productListGoodsImg = null;
    target.productListGoodsTitleDescTv = null;
    target.productListGoodsModelTv = null;
    target.productListGoodsPriceTv = null;
    target.dismissProductLayoutGoodsnameTv = null;
    target.dismissProductLayoutCollectTv = null;
    target.dismissProductLayoutCollectImg = null;
    target.dismissProductLayoutGoodsmodelTv = null;
    target.dismissProductLayoutGoodsstandardTv = null;
    target.dismissProductLayoutGoodsqualityTimeTv = null;
    target.dismissProductLayoutGoodsSupplyTv = null;
    target.showProductMsgLayout = null;
    target.dismissProductMsgLayoutView = null;
    target.productDetailLaout = null;
    target.addGoodsSelectedImg = null;
  }
}
