/*
 * Fills the two TextView fields of a GoodsScreenSpecListSortAdapter holder from a row view. Each
 * id is looked up as a required view, cast to the field type and stored, and reset sets both
 * fields back to null.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class GoodsScreenSpecListSortAdapter$ViewHolder$$ViewInjector<T extends GoodsScreenSpecListSortAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the failure raised when the id is absent.
    view = finder.findRequiredView(source, R.id.sort_properties_tv, "field 'sortPropertiesTv'");
    target.sortPropertiesTv = finder.castView(view, R.id.sort_properties_tv, "field 'sortPropertiesTv'");
    view = finder.findRequiredView(source, R.id.sort_properties_selected_tv, "field 'sortPropertiesSelectedTv'");
    target.sortPropertiesSelectedTv = finder.castView(view, R.id.sort_properties_selected_tv, "field 'sortPropertiesSelectedTv'");
  }

  @Override public void reset(T target) {
    target.sortPropertiesTv = null;
    target.sortPropertiesSelectedTv = null;
  }
}
