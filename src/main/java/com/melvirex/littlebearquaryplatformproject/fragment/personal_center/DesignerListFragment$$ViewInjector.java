/*
 * Binds the fragment's attentionListLv field to the view with id attention_list_lv, cast to the
 * field's type, and clears it again on reset. ButterKnife.inject finds this class by the target's
 * class name.
 */
package com.melvirex.littlebearquaryplatformproject.fragment.personal_center;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class DesignerListFragment$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.fragment.personal_center.DesignerListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the view is missing, so the inflated layout must contain this
    // id.
    view = finder.findRequiredView(source, R.id.attention_list_lv, "field 'attentionListLv'");
    target.attentionListLv = finder.castView(view, R.id.attention_list_lv, "field 'attentionListLv'");
  }

  @Override public void reset(T target) {
    target.attentionListLv = null;
  }
}
