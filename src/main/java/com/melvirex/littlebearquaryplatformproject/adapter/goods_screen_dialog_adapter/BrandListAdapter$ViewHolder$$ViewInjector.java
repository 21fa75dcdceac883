/*
 * Binds the two row views of a BrandListAdapter holder. inject finds each required view in the
 * source by id, casts it to the field's type and stores it. reset clears both fields so the holder
 * drops its view references.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class BrandListAdapter$ViewHolder$$ViewInjector<T extends BrandListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only appears in the failure raised when the id is missing from the
    // row.
    view = finder.findRequiredView(source, R.id.id_num, "field 'idNum'");
    target.idNum = finder.castView(view, R.id.id_num, "field 'idNum'");
    view = finder.findRequiredView(source, R.id.selected_img, "field 'selectedImg'");
    target.selectedImg = finder.castView(view, R.id.selected_img, "field 'selectedImg'");
  }

  @Override public void reset(T target) {
    target.idNum = null;
    target.selectedImg = null;
  }
}
