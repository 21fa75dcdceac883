/*
 * Binds the five view fields of a BudgetSheetTitleActivity (back area, title text, right-hand
 * action text, editor and remaining-characters counter) to views by resource id, and later clears
 * them. inject finds each required view in source, casts it to the field's type and assigns it;
 * reset nulls the same five fields.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class BudgetSheetTitleActivity$$ViewInjector<T extends BudgetSheetTitleActivity> implements ButterKnife.Injector<T> {
  /**
   * Every id must exist in the layout passed as source. The quoted description names the field in
   * the failure the finder reports otherwise.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    target.titleRightLayoutTv = finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    view = finder.findRequiredView(source, R.id.budget_sheet_title_edit, "field 'budgetSheetTitleEdit'");
    target.budgetSheetTitleEdit = finder.castView(view, R.id.budget_sheet_title_edit, "field 'budgetSheetTitleEdit'");
    view = finder.findRequiredView(source, R.id.edit_text_size_tv, "field 'editTextSizeTv'");
    target.editTextSizeTv = finder.castView(view, R.id.edit_text_size_tv, "field 'editTextSizeTv'");
  }

  /**
   * Must list the same fields as inject, so that no field keeps a view after reset.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.budgetSheetTitleEdit = null;
    target.editTextSizeTv = null;
  }
}
