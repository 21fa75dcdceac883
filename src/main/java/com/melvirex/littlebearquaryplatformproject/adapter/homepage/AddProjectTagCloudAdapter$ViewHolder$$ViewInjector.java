/*
 * Fills an AddProjectTagCloudAdapter.ViewHolder for one tag. inject finds the required text view
 * and frame layout by id in the source and casts them into the holder. reset sets both fields to
 * null.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class AddProjectTagCloudAdapter$ViewHolder$$ViewInjector<T extends AddProjectTagCloudAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name in its message if the id is missing or the view
    // has another type.
    view = finder.findRequiredView(source, R.id.spec_item_layout_desc_tv, "field 'specItemLayoutDescTv'");
    target.specItemLayoutDescTv = (TextView) finder.castView(view, R.id.spec_item_layout_desc_tv, "field 'specItemLayoutDescTv'");
    view = finder.findRequiredView(source, R.id.spec_item_layout_bg_fl, "field 'specItemLayoutBgFl'");
    target.specItemLayoutBgFl = (FrameLayout) finder.castView(view, R.id.spec_item_layout_bg_fl, "field 'specItemLayoutBgFl'");
  }

  @Override
  public void reset(T target) {
    target.specItemLayoutDescTv = null;
    target.specItemLayoutBgFl = null;
  }
}
