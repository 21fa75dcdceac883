/*
 * Binds the eight row views of ChangeGoodsAdapter.ViewHolder to their layout ids, and clears them
 * again. inject looks up each id in the source through the ButterKnife finder and casts the view
 * to the type of the field it fills. reset sets those same fields back to null. ButterKnife.inject
 * in the holder's constructor is what reaches this injector.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

/**
 * The bound on T lets the same injector serve ChangeGoodsAdapter.ViewHolder and any subclass of
 * it.
 */
public class ChangeGoodsAdapter$ViewHolder$$ViewInjector<T extends ChangeGoodsAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each find-then-cast pair must use the same id, so
        // that an error message names the right field.
        View view;
        // findRequiredView throws when the id is missing from the row layout, and the quoted field
        // description goes into the message. A layout that drops any of these ids therefore fails
        // as soon as a holder is built, not later when the row is filled.
        view = finder.findRequiredView(source, R.id.change_product_item_price_Desc_tv, "field 'changeProductItemPriceDescTv'");
        target.changeProductItemPriceDescTv = finder.castView(view, R.id.change_product_item_price_Desc_tv, "field 'changeProductItemPriceDescTv'");
        view = finder.findRequiredView(source, R.id.change_product_item_price_tv, "field 'changeProductItemPriceTv'");
        target.changeProductItemPriceTv = finder.castView(view, R.id.change_product_item_price_tv, "field 'changeProductItemPriceTv'");
        view = finder.findRequiredView(source, R.id.change_product_item_price_change_desc_tv, "field 'changeProductItemPriceChangeDescTv'");
        target.changeProductItemPriceChangeDescTv = finder.castView(view, R.id.change_product_item_price_change_desc_tv, "field 'changeProductItemPriceChangeDescTv'");
        // The product image is a Fresco SimpleDraweeView. castView takes its target type from the
        // field, so the view at this id must be of that class, or the cast fails.
        view = finder.findRequiredView(source, R.id.change_product_item_product_img, "field 'changeProductItemProductImg'");
        target.changeProductItemProductImg = finder.castView(view, R.id.change_product_item_product_img, "field 'changeProductItemProductImg'");
        view = finder.findRequiredView(source, R.id.change_product_item_material_name_Desc_tv, "field 'changeProductItemMaterialNameDescTv'");
        target.changeProductItemMaterialNameDescTv = finder.castView(view, R.id.change_product_item_material_name_Desc_tv, "field 'changeProductItemMaterialNameDescTv'");
        view = finder.findRequiredView(source, R.id.change_product_item_norms_tv, "field 'changeProductItemNormsTv'");
        target.changeProductItemNormsTv = finder.castView(view, R.id.change_product_item_norms_tv, "field 'changeProductItemNormsTv'");
        view = finder.findRequiredView(source, R.id.change_product_item_model_Desc_tv, "field 'changeProductItemModelDescTv'");
        target.changeProductItemModelDescTv = finder.castView(view, R.id.change_product_item_model_Desc_tv, "field 'changeProductItemModelDescTv'");
        view = finder.findRequiredView(source, R.id.change_product_item_sort_Desc_tv, "field 'changeProductItemSortDescTv'");
        target.changeProductItemSortDescTv = finder.castView(view, R.id.change_product_item_sort_Desc_tv, "field 'changeProductItemSortDescTv'");
    }

    /**
     * Clears every field that inject set, in the same order, so the holder no longer refers to the
     * row's views. The views themselves are left untouched.
     */
    @Override
    public void reset(T target) {
        target.changeProductItemPriceDescTv = null;
        target.changeProductItemPriceTv = null;
        target.changeProductItemPriceChangeDescTv = null;
        target.changeProductItemProductImg = null;
        target.changeProductItemMaterialNameDescTv = null;
        target.changeProductItemNormsTv = null;
        target.changeProductItemModelDescTv = null;
        target.changeProductItemSortDescTv = null;
    }
}
