/*
 * Assigns a ScreenDialogSpecListAdapter holder's label TextView and selection ImageView from the
 * row. inject finds each id as a required view in the source and casts it to the field type, and
 * reset nulls both.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class ScreenDialogSpecListAdapter$ViewHolder$$ViewInjector<T extends ScreenDialogSpecListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here with this field description.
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
