/*
 * Binds WorkerSkillListActivity's eight view fields to views found by id in source and clears them
 * all in reset. Each view must exist and match its field's type. The skill list must be a
 * ListViewForScrollView, and the view with id min_price_tv is bound as the EditText minPriceEdt,
 * so the layout must supply an editable field under that id.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;

public class WorkerSkillListActivity$$ViewInjector<T extends WorkerSkillListActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error quoting the field description when an id is missing, and
   * castView does the same when the view is of another type. A layout mismatch therefore shows up
   * as soon as inject runs.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    target.titleRightLayoutTv = (Button) finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (LinearLayout) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.skill_list, "field 'skillList'");
    target.skillList = (ListViewForScrollView) finder.castView(view, R.id.skill_list, "field 'skillList'");
    view = finder.findRequiredView(source, R.id.worker_skill_add_skill_layout, "field 'workerSkillAddSkillLayout'");
    target.workerSkillAddSkillLayout = (LinearLayout) finder.castView(view, R.id.worker_skill_add_skill_layout, "field 'workerSkillAddSkillLayout'");
    view = finder.findRequiredView(source, R.id.min_price_tv, "field 'minPriceEdt'");
    target.minPriceEdt = (EditText) finder.castView(view, R.id.min_price_tv, "field 'minPriceEdt'");
    view = finder.findRequiredView(source, R.id.worker_skill_minprice_layout, "field 'workerSkillMinpriceLayout'");
    target.workerSkillMinpriceLayout = (LinearLayout) finder.castView(view, R.id.worker_skill_minprice_layout, "field 'workerSkillMinpriceLayout'");
  }

  /**
   * Nulls all eight fields, so any code that touches them afterwards sees null.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.toolbar = null;
    target.skillList = null;
    target.workerSkillAddSkillLayout = null;
    target.minPriceEdt = null;
    target.workerSkillMinpriceLayout = null;
  }
}
