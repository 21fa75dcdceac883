/*
 * Binds the six views of a budget detail row to the matching
 * BudgetDetailListItemAdapter.ViewHolder fields, and clears them again. ButterKnife runs inject
 * when the holder's constructor calls ButterKnife.inject(this, view), with the inflated row as
 * source. Each id is looked up in that row and cast to the field's declared type, so a layout
 * missing one of these ids fails at that point instead of leaving a null field. reset sets the
 * same six fields back to null.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;

public class BudgetDetailListItemAdapter$ViewHolder$$ViewInjector<T extends BudgetDetailListItemAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field description is only used in the error message when the id is missing or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.materialTypes_tv, "field 'materialTypesTv'");
    target.materialTypesTv = finder.castView(view, R.id.materialTypes_tv, "field 'materialTypesTv'");
    view = finder.findRequiredView(source, R.id.materialTypes_number_tv, "field 'materialTypesNumberTv'");
    target.materialTypesNumberTv = finder.castView(view, R.id.materialTypes_number_tv, "field 'materialTypesNumberTv'");
    view = finder.findRequiredView(source, R.id.materialTypes_coast_tv, "field 'materialTypesCoastTv'");
    target.materialTypesCoastTv = finder.castView(view, R.id.materialTypes_coast_tv, "field 'materialTypesCoastTv'");
    view = finder.findRequiredView(source, R.id.material_list, "field 'materialList'");
    target.materialList = finder.castView(view, R.id.material_list, "field 'materialList'");
    view = finder.findRequiredView(source, R.id.materialTypes_number_desc_tv, "field 'materialTypesNumberDescTv'");
    target.materialTypesNumberDescTv = finder.castView(view, R.id.materialTypes_number_desc_tv, "field 'materialTypesNumberDescTv'");
    view = finder.findRequiredView(source, R.id.title_desc_layout, "field 'titleDescLayout'");
    target.titleDescLayout = finder.castView(view, R.id.title_desc_layout, "field 'titleDescLayout'");
  }

  @Override public void reset(T target) {
    target.materialTypesTv = null;
    target.materialTypesNumberTv = null;
    target.materialTypesCoastTv = null;
    target.materialList = null;
    target.materialTypesNumberDescTv = null;
    target.titleDescLayout = null;
  }
}
