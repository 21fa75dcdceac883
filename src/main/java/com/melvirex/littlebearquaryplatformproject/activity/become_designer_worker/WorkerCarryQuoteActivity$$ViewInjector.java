/*
 * Binds the six views of the carry quote screen, including the list and its save button, into
 * WorkerCarryQuoteActivity, and clears them again. The activity's fields are package-private,
 * which lets this class in the same package assign them directly.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;

public class WorkerCarryQuoteActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker.WorkerCarryQuoteActivity> implements ButterKnife.Injector<T> {

  /**
   * Each view is looked up by id with findRequiredView and then cast to its field's type with
   * castView. The quoted field name appears in the error if the id is missing or the type does not
   * match, so a layout that drops one of these ids fails here.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    target.titleRightLayoutTv = (Button) finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (LinearLayout) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.carry_quote_lv, "field 'carryQuoteLv'");
    target.carryQuoteLv = (ListViewForScrollView) finder.castView(view, R.id.carry_quote_lv, "field 'carryQuoteLv'");
    view = finder.findRequiredView(source, R.id.worker_carry_project_quote_save_btn, "field 'workerCarryProjectQuoteSaveBtn'");
    target.workerCarryProjectQuoteSaveBtn = (Button) finder.castView(view, R.id.worker_carry_project_quote_save_btn, "field 'workerCarryProjectQuoteSaveBtn'");
  }

  /**
   * Nulls all six fields so no view outlives the binding.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.toolbar = null;
    target.carryQuoteLv = null;
    target.workerCarryProjectQuoteSaveBtn = null;
  }
}
