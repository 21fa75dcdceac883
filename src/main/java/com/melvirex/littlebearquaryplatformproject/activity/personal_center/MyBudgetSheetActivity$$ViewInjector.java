/*
 * Binds the five views of the budget sheet screen to fields of the target activity by resource id,
 * and later drops those references. inject looks up each view with findRequiredView and casts it
 * to the field's declared type. The quoted string names the field, so a lookup or cast failure can
 * say which field it was.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melvirex.littlebearquaryplatformproject.R;

public class MyBudgetSheetActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.personal_center.MyBudgetSheetActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is found first and then cast. The order of the five pairs does not matter,
        // because each writes a different field.
        view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
        view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
        target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
        view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
        target.titleRightLayoutTv = (Button) finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
        view = finder.findRequiredView(source, R.id.budget_sheet_list_lv, "field 'budgetSheetListLv'");
        target.budgetSheetListLv = (PullToRefreshListView) finder.castView(view, R.id.budget_sheet_list_lv, "field 'budgetSheetListLv'");
        view = finder.findRequiredView(source, R.id.my_budget_delete_layout, "field 'myBudgetDeleteLayout'");
        target.myBudgetDeleteLayout = (FrameLayout) finder.castView(view, R.id.my_budget_delete_layout, "field 'myBudgetDeleteLayout'");
    }

    /**
     * Sets the same five fields to null so the target no longer holds the views.
     */
    @Override public void reset(T target) {
        target.titleBackImgLayout = null;
        target.titleLayoutTv = null;
        target.titleRightLayoutTv = null;
        target.budgetSheetListLv = null;
        target.myBudgetDeleteLayout = null;
    }
}
