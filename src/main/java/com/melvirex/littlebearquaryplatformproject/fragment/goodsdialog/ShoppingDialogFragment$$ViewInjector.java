/*
 * Binds the six views of a ShoppingDialogFragment from a source through ButterKnife's Finder and
 * nulls them again on reset. Each field is filled by looking up its id, which must be present, and
 * casting the view to the field's type.
 */
package com.melvirex.littlebearquaryplatformproject.fragment.goodsdialog;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class ShoppingDialogFragment$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.fragment.goodsdialog.ShoppingDialogFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_sort_lv, "field 'goodsSortLv'");
    target.goodsSortLv = finder.castView(view, R.id.goods_sort_lv, "field 'goodsSortLv'");
    view = finder.findRequiredView(source, R.id.clear_all_selected, "field 'clearAllSelected'");
    target.clearAllSelected = finder.castView(view, R.id.clear_all_selected, "field 'clearAllSelected'");
    view = finder.findRequiredView(source, R.id.selected_goods_sort_btn, "field 'selectedGoodsSortBtn'");
    target.selectedGoodsSortBtn = finder.castView(view, R.id.selected_goods_sort_btn, "field 'selectedGoodsSortBtn'");
    view = finder.findRequiredView(source, R.id.verfication_grid_list, "field 'verficationGridList'");
    target.verficationGridList = finder.castView(view, R.id.verfication_grid_list, "field 'verficationGridList'");
    view = finder.findRequiredView(source, R.id.spec_list, "field 'specList'");
    target.specList = finder.castView(view, R.id.spec_list, "field 'specList'");
    // The field name differs from its id, so the quoted description names the field and not the
    // id.
    view = finder.findRequiredView(source, R.id.goods_scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.goods_scrollView, "field 'scrollView'");
  }

  /**
   * Runs from ButterKnife.reset in the fragment's onDestroyView; the fragment's response handlers
   * test these fields for null to notice that the view is gone.
   */
  @Override public void reset(T target) {
    target.goodsSortLv = null;
    target.clearAllSelected = null;
    target.selectedGoodsSortBtn = null;
    target.verficationGridList = null;
    target.specList = null;
    target.scrollView = null;
  }
}
