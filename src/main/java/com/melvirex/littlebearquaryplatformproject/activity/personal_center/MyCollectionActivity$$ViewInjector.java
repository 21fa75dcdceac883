/*
 * Binds the ten views of MyCollectionActivity's layout to its fields and later clears them. inject
 * looks up each id in source through the Finder, casts the view to the field's type and assigns
 * it. reset sets the same fields back to null. Both methods cover the same ten fields, so none
 * stays bound after reset.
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

public class MyCollectionActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.personal_center.MyCollectionActivity> implements ButterKnife.Injector<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(final ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with a message naming the field when the id is absent from source. A
    // layout missing any of these views therefore stops inject at that point instead of leaving a
    // null field. The single view variable is reused for every lookup.
    View view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    target.titleRightLayoutTv = (Button) finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    view = finder.findRequiredView(source, R.id.my_collect_all_sort_layout, "field 'myCollectAllSortLayout'");
    target.myCollectAllSortLayout = (FrameLayout) finder.castView(view, R.id.my_collect_all_sort_layout, "field 'myCollectAllSortLayout'");
    view = finder.findRequiredView(source, R.id.my_collect_all_state_layout, "field 'myCollectAllStateLayout'");
    target.myCollectAllStateLayout = (FrameLayout) finder.castView(view, R.id.my_collect_all_state_layout, "field 'myCollectAllStateLayout'");
    view = finder.findRequiredView(source, R.id.sort_layout, "field 'sortLayout'");
    target.sortLayout = (LinearLayout) finder.castView(view, R.id.sort_layout, "field 'sortLayout'");
    view = finder.findRequiredView(source, R.id.collection_list_lv, "field 'collectionListLv'");
    // collection_list_lv must be a PullToRefreshListView in the layout; castView reports a
    // mismatched type using the same field description.
    target.collectionListLv = (PullToRefreshListView) finder.castView(view, R.id.collection_list_lv, "field 'collectionListLv'");
    view = finder.findRequiredView(source, R.id.my_collection_delete_layout, "field 'myCollectionDeleteLayout'");
    target.myCollectionDeleteLayout = (FrameLayout) finder.castView(view, R.id.my_collection_delete_layout, "field 'myCollectionDeleteLayout'");
    view = finder.findRequiredView(source, R.id.my_collect_sort_tv, "field 'myCollectSortTv'");
    target.myCollectSortTv = (TextView) finder.castView(view, R.id.my_collect_sort_tv, "field 'myCollectSortTv'");
    view = finder.findRequiredView(source, R.id.my_collect_status_tv, "field 'myCollectStatusTv'");
    target.myCollectStatusTv = (TextView) finder.castView(view, R.id.my_collect_status_tv, "field 'myCollectStatusTv'");
  }

  /**
   * Nulls the ten fields that inject assigns. Any use of them in the target after this and before
   * another inject sees null.
   */
  @Override
  public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.myCollectAllSortLayout = null;
    target.myCollectAllStateLayout = null;
    target.sortLayout = null;
    target.collectionListLv = null;
    target.myCollectionDeleteLayout = null;
    target.myCollectSortTv = null;
    target.myCollectStatusTv = null;
  }
}
