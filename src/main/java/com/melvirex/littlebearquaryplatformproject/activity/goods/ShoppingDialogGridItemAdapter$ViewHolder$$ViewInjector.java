/*
 * Binds the grid item's TextView into a ShoppingDialogGridItemAdapter.ViewHolder. inject looks up
 * grid_item_layout_btn in the source view, fails if that view is absent, and casts it into the
 * field. reset clears the field again.
 */
package com.melvirex.littlebearquaryplatformproject.activity.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class ShoppingDialogGridItemAdapter$ViewHolder$$ViewInjector<T extends ShoppingDialogGridItemAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_item_layout_btn, "field 'gridItemLayoutBtn'");
    target.gridItemLayoutBtn = finder.castView(view, R.id.grid_item_layout_btn, "field 'gridItemLayoutBtn'");
  }

  @Override public void reset(T target) {
    target.gridItemLayoutBtn = null;
  }
}
