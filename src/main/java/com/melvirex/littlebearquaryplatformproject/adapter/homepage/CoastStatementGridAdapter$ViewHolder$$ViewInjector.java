/*
 * Fills the three view fields of CoastStatementGridAdapter.ViewHolder (the image, the description
 * text and the cost text) from a grid cell's views, and nulls them in reset.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

public class CoastStatementGridAdapter$ViewHolder$$ViewInjector<T extends CoastStatementGridAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id or a view of another type makes ButterKnife fail here, naming the quoted field,
    // rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.coast_statement_grid_img, "field 'coastStatementGridImg'");
    target.coastStatementGridImg = finder.castView(view, R.id.coast_statement_grid_img, "field 'coastStatementGridImg'");
    view = finder.findRequiredView(source, R.id.coast_statement_grid_desc_tv, "field 'coastStatementGridDescTv'");
    target.coastStatementGridDescTv = finder.castView(view, R.id.coast_statement_grid_desc_tv, "field 'coastStatementGridDescTv'");
    view = finder.findRequiredView(source, R.id.coast_statement_grid_coast_tv, "field 'coastStatementGridCoastTv'");
    target.coastStatementGridCoastTv = finder.castView(view, R.id.coast_statement_grid_coast_tv, "field 'coastStatementGridCoastTv'");
  }

  @Override public void reset(T target) {
    target.coastStatementGridImg = null;
    target.coastStatementGridDescTv = null;
    target.coastStatementGridCoastTv = null;
  }
}
