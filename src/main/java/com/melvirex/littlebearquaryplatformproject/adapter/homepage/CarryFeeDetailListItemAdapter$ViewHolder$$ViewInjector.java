/*
 * Looks up the eight views of a carry-fee row (one SimpleDraweeView image and seven TextViews) and
 * stores them in the fields of CarryFeeDetailListItemAdapter.ViewHolder. inject is reached through
 * ButterKnife.inject(this, view) in the holder's constructor, with the row as source, and reset
 * nulls the same eight fields.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

public class CarryFeeDetailListItemAdapter$ViewHolder$$ViewInjector<T extends CarryFeeDetailListItemAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails if the row has no view with this id, and castView fails if the view
    // is not of the field's type. The quoted text names the field in that error message, so a
    // renamed field or layout id must be changed here too.
    view = finder.findRequiredView(source, R.id.construction_item_project_img, "field 'constructionItemProjectImg'");
    target.constructionItemProjectImg = finder.castView(view, R.id.construction_item_project_img, "field 'constructionItemProjectImg'");
    view = finder.findRequiredView(source, R.id.construction_item_goods_desc_tv, "field 'constructionItemGoodsDescTv'");
    target.constructionItemGoodsDescTv = finder.castView(view, R.id.construction_item_goods_desc_tv, "field 'constructionItemGoodsDescTv'");
    view = finder.findRequiredView(source, R.id.construction_item_material_standerd_tv, "field 'constructionItemMaterialStanderdTv'");
    target.constructionItemMaterialStanderdTv = finder.castView(view, R.id.construction_item_material_standerd_tv, "field 'constructionItemMaterialStanderdTv'");
    view = finder.findRequiredView(source, R.id.construction_item_main_material_price_tv, "field 'constructionItemMainMaterialPriceTv'");
    target.constructionItemMainMaterialPriceTv = finder.castView(view, R.id.construction_item_main_material_price_tv, "field 'constructionItemMainMaterialPriceTv'");
    view = finder.findRequiredView(source, R.id.construction_item_main_material_weight_tv, "field 'constructionItemMainMaterialWeightTv'");
    target.constructionItemMainMaterialWeightTv = finder.castView(view, R.id.construction_item_main_material_weight_tv, "field 'constructionItemMainMaterialWeightTv'");
    view = finder.findRequiredView(source, R.id.construction_item_material_carry_fee_tv, "field 'constructionItemMaterialCarryFeeTv'");
    target.constructionItemMaterialCarryFeeTv = finder.castView(view, R.id.construction_item_material_carry_fee_tv, "field 'constructionItemMaterialCarryFeeTv'");
    view = finder.findRequiredView(source, R.id.construction_item_main_material_unitname_tv, "field 'constructionItemMainMaterialUnitnameTv'");
    target.constructionItemMainMaterialUnitnameTv = finder.castView(view, R.id.construction_item_main_material_unitname_tv, "field 'constructionItemMainMaterialUnitnameTv'");
    // The weight unit has its own id, separate from the quantity unit, because the adapter writes
    // it according to the carry type; the two must stay distinct views.
    view = finder.findRequiredView(source, R.id.construction_item_main_material_weight_unitname_tv, "field 'constructionItemMainMaterialWeightUnitnameTv'");
    target.constructionItemMainMaterialWeightUnitnameTv = finder.castView(view, R.id.construction_item_main_material_weight_unitname_tv, "field 'constructionItemMainMaterialWeightUnitnameTv'");
  }

  /**
   * Clearing every field drops the holder's references to the row's views; after reset the holder
   * cannot be used until inject runs again.
   */
  @Override public void reset(T target) {
    target.constructionItemProjectImg = null;
    target.constructionItemGoodsDescTv = null;
    target.constructionItemMaterialStanderdTv = null;
    target.constructionItemMainMaterialPriceTv = null;
    target.constructionItemMainMaterialWeightTv = null;
    target.constructionItemMaterialCarryFeeTv = null;
    target.constructionItemMainMaterialUnitnameTv = null;
    target.constructionItemMainMaterialWeightUnitnameTv = null;
  }
}
