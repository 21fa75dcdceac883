/*
 * Binds the name and selected-value TextViews of a GoodsScreenShopSortAdapter holder by id. inject
 * looks up each required view in the source, casts it and assigns it to the matching field, while
 * reset nulls both fields.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class GoodsScreenShopSortAdapter$ViewHolder$$ViewInjector<T extends GoodsScreenShopSortAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sort_properties_tv, "field 'sortPropertiesTv'");
    target.sortPropertiesTv = finder.castView(view, R.id.sort_properties_tv, "field 'sortPropertiesTv'");
    view = finder.findRequiredView(source, R.id.sort_properties_selected_tv, "field 'sortPropertiesSelectedTv'");
    target.sortPropertiesSelectedTv = finder.castView(view, R.id.sort_properties_selected_tv, "field 'sortPropertiesSelectedTv'");
  }

  /**
   * Clearing the fields lets the holder release the views it referenced.
   */
  @Override public void reset(T target) {
    target.sortPropertiesTv = null;
    target.sortPropertiesSelectedTv = null;
  }
}
