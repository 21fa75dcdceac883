/*
 * Binds the fourteen view fields of the budget list row holder to the views of an inflated row,
 * looking each one up by its layout id. ButterKnife calls inject with a finder and a source view,
 * then reset to drop the references. Each lookup uses a description string naming the target
 * field. ButterKnife puts that string in the error it raises when a required id is missing or the
 * view has a different type. The holder's usageWatcher field is outside this binding and is left
 * untouched by both methods.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.coast_statement;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

public  class BudgetDetailPorjectAdapter$ViewHolder$$ViewInjector<T extends BudgetDetailPorjectAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  /**
   * Each field goes through two steps in the same order. findRequiredView locates the view by id
   * under the source and fails if it is absent. castView then converts it to the field's declared
   * widget type. The usage field is cast to EditText, not TextView, because the adapter attaches a
   * text watcher and a keyboard action listener to it. The reused local view only carries one
   * lookup result into the next cast.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.construction_item_project_img, "field 'constructionItemProjectImg'");
    target.constructionItemProjectImg = (SimpleDraweeView) finder.castView(view, R.id.construction_item_project_img, "field 'constructionItemProjectImg'");
    view = finder.findRequiredView(source, R.id.construction_item_goods_desc_tv, "field 'constructionItemGoodsDescTv'");
    target.constructionItemGoodsDescTv = (TextView) finder.castView(view, R.id.construction_item_goods_desc_tv, "field 'constructionItemGoodsDescTv'");
    view = finder.findRequiredView(source, R.id.construction_item_material_desc_tv, "field 'constructionItemMaterialDescTv'");
    target.constructionItemMaterialDescTv = (TextView) finder.castView(view, R.id.construction_item_material_desc_tv, "field 'constructionItemMaterialDescTv'");
    view = finder.findRequiredView(source, R.id.construction_item_material_standerd_tv, "field 'constructionItemMaterialStanderdTv'");
    target.constructionItemMaterialStanderdTv = (TextView) finder.castView(view, R.id.construction_item_material_standerd_tv, "field 'constructionItemMaterialStanderdTv'");
    view = finder.findRequiredView(source, R.id.construction_item_area_usage_tv, "field 'constructionItemAreaUsageTv'");
    target.constructionItemAreaUsageTv = (EditText) finder.castView(view, R.id.construction_item_area_usage_tv, "field 'constructionItemAreaUsageTv'");
    view = finder.findRequiredView(source, R.id.construction_item_loss_amount_tv, "field 'constructionItemLossAmountTv'");
    target.constructionItemLossAmountTv = (TextView) finder.castView(view, R.id.construction_item_loss_amount_tv, "field 'constructionItemLossAmountTv'");
    view = finder.findRequiredView(source, R.id.construction_item_unit_name_tv, "field 'constructionItemUnitNameTv'");
    target.constructionItemUnitNameTv = (TextView) finder.castView(view, R.id.construction_item_unit_name_tv, "field 'constructionItemUnitNameTv'");
    view = finder.findRequiredView(source, R.id.construction_item_main_material_price_tv, "field 'constructionItemMainMaterialPriceTv'");
    target.constructionItemMainMaterialPriceTv = (TextView) finder.castView(view, R.id.construction_item_main_material_price_tv, "field 'constructionItemMainMaterialPriceTv'");
    view = finder.findRequiredView(source, R.id.construction_item_unit_name_two_tv, "field 'constructionItemUnitNameTwoTv'");
    target.constructionItemUnitNameTwoTv = (TextView) finder.castView(view, R.id.construction_item_unit_name_two_tv, "field 'constructionItemUnitNameTwoTv'");
    view = finder.findRequiredView(source, R.id.construction_item_project_coast_desc_tv, "field 'constructionItemProjectCoastDescTv'");
    target.constructionItemProjectCoastDescTv = (TextView) finder.castView(view, R.id.construction_item_project_coast_desc_tv, "field 'constructionItemProjectCoastDescTv'");
    view = finder.findRequiredView(source, R.id.construction_item_collect_fl, "field 'constructionItemCollectFl'");
    target.constructionItemCollectFl = (FrameLayout) finder.castView(view, R.id.construction_item_collect_fl, "field 'constructionItemCollectFl'");
    view = finder.findRequiredView(source, R.id.construction_item_material_change_fl, "field 'constructionItemMaterialChangeFl'");
    target.constructionItemMaterialChangeFl = (FrameLayout) finder.castView(view, R.id.construction_item_material_change_fl, "field 'constructionItemMaterialChangeFl'");
    view = finder.findRequiredView(source, R.id.construction_item_collect_img, "field 'constructionItemCollectImg'");
    target.constructionItemCollectImg = (ImageView) finder.castView(view, R.id.construction_item_collect_img, "field 'constructionItemCollectImg'");
    view = finder.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
    target.itemLayout = (LinearLayout) finder.castView(view, R.id.item_layout, "field 'itemLayout'");
  }

  /**
   * Sets every field that inject assigned back to null, so the holder no longer keeps the row's
   * views reachable. It touches exactly the same fourteen fields as inject.
   */
  @Override public void reset(T target) {
    target.constructionItemProjectImg = null;
    target.constructionItemGoodsDescTv = null;
    target.constructionItemMaterialDescTv = null;
    target.constructionItemMaterialStanderdTv = null;
    target.constructionItemAreaUsageTv = null;
    target.constructionItemLossAmountTv = null;
    target.constructionItemUnitNameTv = null;
    target.constructionItemMainMaterialPriceTv = null;
    target.constructionItemUnitNameTwoTv = null;
    target.constructionItemProjectCoastDescTv = null;
    target.constructionItemCollectFl = null;
    target.constructionItemMaterialChangeFl = null;
    target.constructionItemCollectImg = null;
    target.itemLayout = null;
  }
}
