/*
 * Binds a material-list row holder's twelve view fields to the views inside a row layout, and
 * clears them again. inject looks up each id under source with findRequiredView, then castView
 * converts the found view to the field's declared type. reset nulls the same twelve fields so the
 * holder drops its references to the row's views.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

/**
 * ButterKnife.inject locates this class from the holder's class name plus the "$$ViewInjector"
 * suffix; the type bound lets it fill a ViewHolder or any subclass.
 */
public class ProjectMaterialListAdapter$ViewHolder$$ViewInjector<T extends ProjectMaterialListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Here source is the row's root View, passed in by the ViewHolder constructor. Each field takes
   * two steps: the finder locates the view by id, then casts it. A row layout missing any of these
   * ids makes injection fail at the first missing lookup, so no later field is filled.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field description is used only to name the field in the error raised when the id
    // is absent.
    view = finder.findRequiredView(source, R.id.construction_item_project_img, "field 'constructionItemProjectImg'");
    // The cast targets the field's declared type, so a layout that uses a different widget class
    // for this id fails here, while the row is created.
    target.constructionItemProjectImg = finder.castView(view, R.id.construction_item_project_img, "field 'constructionItemProjectImg'");
    view = finder.findRequiredView(source, R.id.construction_item_goods_desc_tv, "field 'constructionItemGoodsDescTv'");
    target.constructionItemGoodsDescTv = finder.castView(view, R.id.construction_item_goods_desc_tv, "field 'constructionItemGoodsDescTv'");
    view = finder.findRequiredView(source, R.id.construction_item_material_desc_tv, "field 'constructionItemMaterialDescTv'");
    target.constructionItemMaterialDescTv = finder.castView(view, R.id.construction_item_material_desc_tv, "field 'constructionItemMaterialDescTv'");
    view = finder.findRequiredView(source, R.id.construction_item_material_standerd_tv, "field 'constructionItemMaterialStanderdTv'");
    target.constructionItemMaterialStanderdTv = finder.castView(view, R.id.construction_item_material_standerd_tv, "field 'constructionItemMaterialStanderdTv'");
    view = finder.findRequiredView(source, R.id.construction_item_loss_amount_tv, "field 'constructionItemLossAmountTv'");
    target.constructionItemLossAmountTv = finder.castView(view, R.id.construction_item_loss_amount_tv, "field 'constructionItemLossAmountTv'");
    view = finder.findRequiredView(source, R.id.construction_item_main_material_price_tv, "field 'constructionItemMainMaterialPriceTv'");
    target.constructionItemMainMaterialPriceTv = finder.castView(view, R.id.construction_item_main_material_price_tv, "field 'constructionItemMainMaterialPriceTv'");
    view = finder.findRequiredView(source, R.id.construction_item_material_size_tv, "field 'constructionItemMaterialSizeTv'");
    target.constructionItemMaterialSizeTv = finder.castView(view, R.id.construction_item_material_size_tv, "field 'constructionItemMaterialSizeTv'");
    view = finder.findRequiredView(source, R.id.construction_item_material_unim_tv, "field 'constructionItemMaterialUnimTv'");
    target.constructionItemMaterialUnimTv = finder.castView(view, R.id.construction_item_material_unim_tv, "field 'constructionItemMaterialUnimTv'");
    view = finder.findRequiredView(source, R.id.construction_item_project_coast_desc_tv, "field 'constructionItemProjectCoastDescTv'");
    target.constructionItemProjectCoastDescTv = finder.castView(view, R.id.construction_item_project_coast_desc_tv, "field 'constructionItemProjectCoastDescTv'");
    view = finder.findRequiredView(source, R.id.construction_item_collect_img, "field 'constructionItemCollectImg'");
    target.constructionItemCollectImg = finder.castView(view, R.id.construction_item_collect_img, "field 'constructionItemCollectImg'");
    // This frame is the clickable favourite area whose background the adapter swaps when it binds
    // a row.
    view = finder.findRequiredView(source, R.id.construction_item_collect_fl, "field 'constructionItemCollectFl'");
    target.constructionItemCollectFl = finder.castView(view, R.id.construction_item_collect_fl, "field 'constructionItemCollectFl'");
    view = finder.findRequiredView(source, R.id.price_unit_name_tv, "field 'priceUnitNameTv'");
    target.priceUnitNameTv = finder.castView(view, R.id.price_unit_name_tv, "field 'priceUnitNameTv'");
  }

  /**
   * Every field that inject sets is cleared here, so the holder no longer keeps the row's views
   * alive.
   */
  @Override public void reset(T target) {
    target.constructionItemProjectImg = null;
    target.constructionItemGoodsDescTv = null;
    target.constructionItemMaterialDescTv = null;
    target.constructionItemMaterialStanderdTv = null;
    target.constructionItemLossAmountTv = null;
    target.constructionItemMainMaterialPriceTv = null;
    target.constructionItemMaterialSizeTv = null;
    target.constructionItemMaterialUnimTv = null;
    target.constructionItemProjectCoastDescTv = null;
    target.constructionItemCollectImg = null;
    target.constructionItemCollectFl = null;
    target.priceUnitNameTv = null;
  }
}
