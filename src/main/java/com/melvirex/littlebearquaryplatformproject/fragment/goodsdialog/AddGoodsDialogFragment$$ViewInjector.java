/*
 * Binds the four views of an AddGoodsDialogFragment from a source through ButterKnife's Finder and
 * clears them again. inject looks up each id and casts the view into the matching field, and reset
 * sets the same fields back to null.
 */
package com.melvirex.littlebearquaryplatformproject.fragment.goodsdialog;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class AddGoodsDialogFragment$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.fragment.goodsdialog.AddGoodsDialogFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted field name is
    // what that error reports; castView uses the same text if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.add_goods_select_layout, "field 'addGoodsSelectLayout'");
    target.addGoodsSelectLayout = finder.castView(view, R.id.add_goods_select_layout, "field 'addGoodsSelectLayout'");
    view = finder.findRequiredView(source, R.id.add_goods_select_shopping_rb, "field 'addGoodsSelectShoppingRb'");
    target.addGoodsSelectShoppingRb = finder.castView(view, R.id.add_goods_select_shopping_rb, "field 'addGoodsSelectShoppingRb'");
    view = finder.findRequiredView(source, R.id.add_goods_select_my_collection_rb, "field 'addGoodsSelectMyCollectionRb'");
    target.addGoodsSelectMyCollectionRb = finder.castView(view, R.id.add_goods_select_my_collection_rb, "field 'addGoodsSelectMyCollectionRb'");
    view = finder.findRequiredView(source, R.id.add_goods_select_way_rg, "field 'addGoodsSelectWayRg'");
    target.addGoodsSelectWayRg = finder.castView(view, R.id.add_goods_select_way_rg, "field 'addGoodsSelectWayRg'");
  }

  @Override public void reset(T target) {
    // Runs through ButterKnife.reset in the fragment's onDestroyView, so no destroyed view stays
    // referenced by these fields.
    target.addGoodsSelectLayout = null;
    target.addGoodsSelectShoppingRb = null;
    target.addGoodsSelectMyCollectionRb = null;
    target.addGoodsSelectWayRg = null;
  }
}
