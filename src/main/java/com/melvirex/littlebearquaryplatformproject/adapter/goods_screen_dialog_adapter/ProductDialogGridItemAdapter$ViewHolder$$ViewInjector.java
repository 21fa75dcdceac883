/*
 * Wires a ProductDialogGridItemAdapter holder to its cell. inject finds the description TextView
 * and the background FrameLayout by id in the source, casting each to its field type. reset nulls
 * both so the holder stops referencing the cell's views.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class ProductDialogGridItemAdapter$ViewHolder$$ViewInjector<T extends ProductDialogGridItemAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spec_item_layout_desc_tv, "field 'specItemLayoutDescTv'");
    target.specItemLayoutDescTv = finder.castView(view, R.id.spec_item_layout_desc_tv, "field 'specItemLayoutDescTv'");
    // This FrameLayout is the view whose background getView swaps by selection.
    view = finder.findRequiredView(source, R.id.spec_item_layout_bg_fl, "field 'specItemLayoutBgFl'");
    target.specItemLayoutBgFl = finder.castView(view, R.id.spec_item_layout_bg_fl, "field 'specItemLayoutBgFl'");
  }

  @Override public void reset(T target) {
    target.specItemLayoutDescTv = null;
    target.specItemLayoutBgFl = null;
  }
}
