/*
 * Binds the seven child views of one budget-sheet list row onto a
 * MyBudgetSheetListAdapter.ViewHolder and clears them again. ButterKnife calls inject when the
 * holder's constructor runs ButterKnife.inject, and it calls reset when the bindings are released.
 * Both methods touch the same seven fields, so a view added to or removed from the holder has to
 * be handled in both.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

/**
 * The bound on T lets this injector fill any ViewHolder subtype. The fields it writes are
 * package-private, so the class has to stay in the holder's package.
 */
public class MyBudgetSheetListAdapter$ViewHolder$$ViewInjector<T extends MyBudgetSheetListAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the row layout has no
        // view with this id. castView fails the same way if the view is not a CheckBox. A layout
        // change that drops or retypes an id therefore shows up here, when the row is bound,
        // rather than later as a null field.
        view = (View)finder.findRequiredView(source, R.id.budget_sheet_listitem_cb, "field 'budgetSheetListitemCb'");
        target.budgetSheetListitemCb = (CheckBox) finder.castView(view, R.id.budget_sheet_listitem_cb, "field 'budgetSheetListitemCb'");
        view = (View)finder.findRequiredView(source, R.id.budget_sheet_listitem_budget_name_tv, "field 'budgetSheetListitemBudgetNameTv'");
        target.budgetSheetListitemBudgetNameTv = (TextView) finder.castView(view, R.id.budget_sheet_listitem_budget_name_tv, "field 'budgetSheetListitemBudgetNameTv'");
        view = (View)finder.findRequiredView(source, R.id.budget_sheet_listitem_budget_area_tv, "field 'budgetSheetListitemBudgetAreaTv'");
        target.budgetSheetListitemBudgetAreaTv = (TextView) finder.castView(view, R.id.budget_sheet_listitem_budget_area_tv, "field 'budgetSheetListitemBudgetAreaTv'");
        view = (View)finder.findRequiredView(source, R.id.budget_sheet_listitem_budget_price_tv, "field 'budgetSheetListitemBudgetPriceTv'");
        target.budgetSheetListitemBudgetPriceTv = (TextView) finder.castView(view, R.id.budget_sheet_listitem_budget_price_tv, "field 'budgetSheetListitemBudgetPriceTv'");
        view = (View)finder.findRequiredView(source, R.id.budget_sheet_listitem_budget_house_style_tv, "field 'budgetSheetListitemBudgetHouseStyleTv'");
        target.budgetSheetListitemBudgetHouseStyleTv = (TextView) finder.castView(view, R.id.budget_sheet_listitem_budget_house_style_tv, "field 'budgetSheetListitemBudgetHouseStyleTv'");
        view = (View)finder.findRequiredView(source, R.id.budget_sheet_listitem_budget_date_tv, "field 'budgetSheetListitemBudgetDateTv'");
        target.budgetSheetListitemBudgetDateTv = (TextView) finder.castView(view, R.id.budget_sheet_listitem_budget_date_tv, "field 'budgetSheetListitemBudgetDateTv'");
        view = (View)finder.findRequiredView(source, R.id.budget_sheet_list_item_edit_img, "field 'budgetSheetListItemEditImg'");
        target.budgetSheetListItemEditImg = (ImageView) finder.castView(view, R.id.budget_sheet_list_item_edit_img, "field 'budgetSheetListItemEditImg'");
    }

    @Override
    public void reset(T target) {
        // Nulling every field lets the holder drop its references to the row's views. After this,
        // the holder has to be injected again before getView can use it.
        target.budgetSheetListitemCb = null;
        target.budgetSheetListitemBudgetNameTv = null;
        target.budgetSheetListitemBudgetAreaTv = null;
        target.budgetSheetListitemBudgetPriceTv = null;
        target.budgetSheetListitemBudgetHouseStyleTv = null;
        target.budgetSheetListitemBudgetDateTv = null;
        target.budgetSheetListItemEditImg = null;
    }
}
