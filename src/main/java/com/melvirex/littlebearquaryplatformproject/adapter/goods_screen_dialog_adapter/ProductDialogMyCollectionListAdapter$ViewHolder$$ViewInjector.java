/*
 * Injects the label TextView and selection ImageView of a ProductDialogMyCollectionListAdapter
 * holder. inject resolves each id as a required view in the source, casts it and assigns the
 * field, and reset nulls both fields again.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class ProductDialogMyCollectionListAdapter$ViewHolder$$ViewInjector<T extends ProductDialogMyCollectionListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_num, "field 'idNum'");
    target.idNum = finder.castView(view, R.id.id_num, "field 'idNum'");
    view = finder.findRequiredView(source, R.id.selected_img, "field 'selectedImg'");
    target.selectedImg = finder.castView(view, R.id.selected_img, "field 'selectedImg'");
  }

  /**
   * Nulling the fields drops the holder's view references.
   */
  @Override public void reset(T target) {
    target.idNum = null;
    target.selectedImg = null;
  }
}
