/*
 * Binds the detail screen's title bar, bottom radio navigation and budget list views onto a
 * BudgetDetailActivity. inject fills each field from its layout id, and reset clears the same ten
 * fields, so the two must list the same fields whenever one is added or removed.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class BudgetDetailActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.coast_statement.BudgetDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Each required view is looked up by id in source and then cast to its field's widget type.
     * The quoted field description labels the error the Finder raises when a view is absent or has
     * the wrong type. For a view that exists, the fields end up bound in the order listed.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        view = (View) finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
        target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
        view = (View) finder.findRequiredView(source, R.id.title_right_img_one, "field 'titleRightImgOne'");
        target.titleRightImgOne = (ImageView) finder.castView(view, R.id.title_right_img_one, "field 'titleRightImgOne'");
        view = (View) finder.findRequiredView(source, R.id.title_right_img_two, "field 'titleRightImgTwo'");
        target.titleRightImgTwo = (ImageView) finder.castView(view, R.id.title_right_img_two, "field 'titleRightImgTwo'");
        view = (View) finder.findRequiredView(source, R.id.coast_statement_bottom_nav_rb, "field 'coastStatementBottomNavRb'");
        target.coastStatementBottomNavRb = (RadioButton) finder.castView(view, R.id.coast_statement_bottom_nav_rb, "field 'coastStatementBottomNavRb'");
        view = (View) finder.findRequiredView(source, R.id.coast_statement_bottom_addgoods_rb, "field 'coastStatementBottomAddgoodsRb'");
        target.coastStatementBottomAddgoodsRb = (RadioButton) finder.castView(view, R.id.coast_statement_bottom_addgoods_rb, "field 'coastStatementBottomAddgoodsRb'");
        view = (View) finder.findRequiredView(source, R.id.coast_statement_bottom_addproject_rb, "field 'coastStatementBottomAddprojectRb'");
        target.coastStatementBottomAddprojectRb = (RadioButton) finder.castView(view, R.id.coast_statement_bottom_addproject_rb, "field 'coastStatementBottomAddprojectRb'");
        view = (View) finder.findRequiredView(source, R.id.coast_statement_bottom_save_rb, "field 'coastStatementBottomSaveRb'");
        target.coastStatementBottomSaveRb = (RadioButton) finder.castView(view, R.id.coast_statement_bottom_save_rb, "field 'coastStatementBottomSaveRb'");
        view = (View) finder.findRequiredView(source, R.id.coast_statement_bottom_nav_rg, "field 'coastStatementBottomNavRg'");
        target.coastStatementBottomNavRg = (RadioGroup) finder.castView(view, R.id.coast_statement_bottom_nav_rg, "field 'coastStatementBottomNavRg'");
        view = (View) finder.findRequiredView(source, R.id.budget_detail_list, "field 'budgetDetailList'");
        target.budgetDetailList = (ListView) finder.castView(view, R.id.budget_detail_list, "field 'budgetDetailList'");
    }

    /**
     * Nulls every field that inject set, so the target no longer holds references to the views
     * after unbinding.
     */
    public void reset(T target) {
        target.titleBackImgLayout = null;
        target.titleLayoutTv = null;
        target.titleRightImgOne = null;
        target.titleRightImgTwo = null;
        target.coastStatementBottomNavRb = null;
        target.coastStatementBottomAddgoodsRb = null;
        target.coastStatementBottomAddprojectRb = null;
        target.coastStatementBottomSaveRb = null;
        target.coastStatementBottomNavRg = null;
        target.budgetDetailList = null;
    }
}
