/*
 * Binds WorkerQuoteActivity's four view fields to the views with matching ids in source, casting
 * each one to its field's widget type. reset then sets all four back to null so the activity no
 * longer holds those views.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class WorkerQuoteActivity$$ViewInjector<T extends WorkerQuoteActivity> implements ButterKnife.Injector<T> {
  /**
   * Each id is required. If the layout lacks one, or the view is of another type, ButterKnife
   * fails here with an error quoting the field description, before the activity's listeners are
   * wired.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_search_layout, "field 'titleRightSearchLayout'");
    target.titleRightSearchLayout = (FrameLayout) finder.castView(view, R.id.title_right_search_layout, "field 'titleRightSearchLayout'");
    view = finder.findRequiredView(source, R.id.project_item_layout_list, "field 'projectItemLayoutList'");
    target.projectItemLayoutList = (ListView) finder.castView(view, R.id.project_item_layout_list, "field 'projectItemLayoutList'");
  }

  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightSearchLayout = null;
    target.projectItemLayoutList = null;
  }
}
