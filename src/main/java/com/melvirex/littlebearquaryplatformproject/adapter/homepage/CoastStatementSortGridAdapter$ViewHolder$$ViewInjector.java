/*
 * Binds the three child views of a CoastStatementSortGridAdapter.ViewHolder from a grid cell when
 * ButterKnife.inject runs, and clears them again on reset. Each field is looked up by resource id
 * and cast to its declared type. The quoted field name is used in the error message if the view is
 * missing or has the wrong type.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class CoastStatementSortGridAdapter$ViewHolder$$ViewInjector<T extends CoastStatementSortGridAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so a layout without this id stops binding
    // here.
    view = finder.findRequiredView(source, R.id.coast_statement_grid_img, "field 'coastStatementGridImg'");
    target.coastStatementGridImg = finder.castView(view, R.id.coast_statement_grid_img, "field 'coastStatementGridImg'");
    view = finder.findRequiredView(source, R.id.coast_statement_grid_desc_tv, "field 'coastStatementGridDescTv'");
    target.coastStatementGridDescTv = finder.castView(view, R.id.coast_statement_grid_desc_tv, "field 'coastStatementGridDescTv'");
    view = finder.findRequiredView(source, R.id.coast_statement_grid_coast_tv, "field 'coastStatementGridCoastTv'");
    target.coastStatementGridCoastTv = finder.castView(view, R.id.coast_statement_grid_coast_tv, "field 'coastStatementGridCoastTv'");
  }

  /**
   * Setting the fields to null drops the holder's references to the cell's views.
   */
  @Override public void reset(T target) {
    target.coastStatementGridImg = null;
    target.coastStatementGridDescTv = null;
    target.coastStatementGridCoastTv = null;
  }
}
