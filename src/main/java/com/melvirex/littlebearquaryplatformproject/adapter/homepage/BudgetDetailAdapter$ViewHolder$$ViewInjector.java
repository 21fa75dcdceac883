/*
 * Fills the one field of a BudgetDetailAdapter.ViewHolder. inject finds the required material list
 * by id in the source and casts it to ListViewForScrollView, naming the field in the error if the
 * view is missing. reset sets the field to null.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;

public class BudgetDetailAdapter$ViewHolder$$ViewInjector<T extends BudgetDetailAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.material_list, "field 'materialList'");
    target.materialList = (ListViewForScrollView) finder.castView(view, R.id.material_list, "field 'materialList'");
  }

  @Override
  public void reset(T target) {
    target.materialList = null;
  }
}
