/*
 * Binds the two views of a SkillMsgGridItemAdapter.ViewHolder by id through ButterKnife: inject
 * finds each view in the source, casts it and stores it in the holder, and reset sets both fields
 * back to null.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class SkillMsgGridItemAdapter$ViewHolder$$ViewInjector<T extends SkillMsgGridItemAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is absent, so the inflated cell
    // layout must contain both views.
    view = finder.findRequiredView(source, R.id.spec_item_layout_desc_tv, "field 'specItemLayoutDescTv'");
    target.specItemLayoutDescTv = finder.castView(view, R.id.spec_item_layout_desc_tv, "field 'specItemLayoutDescTv'");
    view = finder.findRequiredView(source, R.id.spec_item_layout_bg_fl, "field 'specItemLayoutBgFl'");
    target.specItemLayoutBgFl = finder.castView(view, R.id.spec_item_layout_bg_fl, "field 'specItemLayoutBgFl'");
  }

  @Override public void reset(T target) {
    target.specItemLayoutDescTv = null;
    target.specItemLayoutBgFl = null;
  }
}
