/*
 * Binds each view in a list row to the matching ViewHolder field by resource id, and clears those
 * fields again. inject looks up every id in source through the Finder, then casts the found view
 * to the field's declared type. reset sets the same nine fields back to null. The holder's
 * constructor passes itself and the row to ButterKnife.inject, which is how these bindings run.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.coast_statement;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

public class ConstructionGoodsItemListAdapter$ViewHolder$$ViewInjector<T extends ConstructionGoodsItemListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * source is the row view given to the holder's constructor; findRequiredView fails instead of
   * returning null when an id is absent from the layout, and the quoted string names the field in
   * that failure.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused: each pair of lines finds one view, and castView then
    // converts it to the field's type, such as LinearLayout here or SimpleDraweeView for the
    // image.
    view = finder.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
    target.itemLayout = finder.castView(view, R.id.item_layout, "field 'itemLayout'");
    view = finder.findRequiredView(source, R.id.construction_item_work_img, "field 'constructionItemWorkImg'");
    target.constructionItemWorkImg = finder.castView(view, R.id.construction_item_work_img, "field 'constructionItemWorkImg'");
    view = finder.findRequiredView(source, R.id.construction_item_workname_tv, "field 'constructionItemWorknameTv'");
    target.constructionItemWorknameTv = finder.castView(view, R.id.construction_item_workname_tv, "field 'constructionItemWorknameTv'");
    view = finder.findRequiredView(source, R.id.construction_item_work_areage_edt, "field 'constructionItemWorkAreageEdt'");
    target.constructionItemWorkAreageEdt = finder.castView(view, R.id.construction_item_work_areage_edt, "field 'constructionItemWorkAreageEdt'");
    view = finder.findRequiredView(source, R.id.construction_item_all_coast_tv, "field 'constructionItemAllCoastTv'");
    target.constructionItemAllCoastTv = finder.castView(view, R.id.construction_item_all_coast_tv, "field 'constructionItemAllCoastTv'");
    view = finder.findRequiredView(source, R.id.construction_item_delete_project_fl, "field 'constructionItemDeleteProjectFl'");
    target.constructionItemDeleteProjectFl = finder.castView(view, R.id.construction_item_delete_project_fl, "field 'constructionItemDeleteProjectFl'");
    view = finder.findRequiredView(source, R.id.construction_item_standard_fl, "field 'constructionItemStandardFl'");
    target.constructionItemStandardFl = finder.castView(view, R.id.construction_item_standard_fl, "field 'constructionItemStandardFl'");
    view = finder.findRequiredView(source, R.id.construction_item_unitname_tv, "field 'constructionItemUnitNameTv'");
    target.constructionItemUnitNameTv = finder.castView(view, R.id.construction_item_unitname_tv, "field 'constructionItemUnitNameTv'");
    view = finder.findRequiredView(source, R.id.construction_item_goods_price_tv, "field 'constructionItemGoodsPriceTv'");
    target.constructionItemGoodsPriceTv = finder.castView(view, R.id.construction_item_goods_price_tv, "field 'constructionItemGoodsPriceTv'");
  }

  /**
   * Clears the same nine fields that inject sets, so the holder stops referencing the row's views;
   * areageWatcher is left as it is.
   */
  @Override public void reset(T target) {
    target.itemLayout = null;
    target.constructionItemWorkImg = null;
    target.constructionItemWorknameTv = null;
    target.constructionItemWorkAreageEdt = null;
    target.constructionItemAllCoastTv = null;
    target.constructionItemDeleteProjectFl = null;
    target.constructionItemStandardFl = null;
    target.constructionItemUnitNameTv = null;
    target.constructionItemGoodsPriceTv = null;
  }
}
