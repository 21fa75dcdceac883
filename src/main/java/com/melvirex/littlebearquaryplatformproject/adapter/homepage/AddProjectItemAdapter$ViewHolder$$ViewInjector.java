/*
 * Fills an AddProjectItemAdapter.ViewHolder from a row layout. inject finds each required view by
 * id in the source and casts it into the matching holder field. reset sets both fields back to
 * null, so the holder no longer refers to the row's views.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.tagcloud.TagCloudLayout;

public class AddProjectItemAdapter$ViewHolder$$ViewInjector<T extends AddProjectItemAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is absent from the source or
    // the view has another type.
    view = finder.findRequiredView(source, R.id.confirm_add_goods_project_cb, "field 'confirmAddGoodsProjectCb'");
    target.confirmAddGoodsProjectCb = (CheckBox) finder.castView(view, R.id.confirm_add_goods_project_cb, "field 'confirmAddGoodsProjectCb'");
    view = finder.findRequiredView(source, R.id.tagcloutlayout, "field 'tagcloutlayout'");
    target.tagcloutlayout = (TagCloudLayout) finder.castView(view, R.id.tagcloutlayout, "field 'tagcloutlayout'");
  }

  @Override
  public void reset(T target) {
    target.confirmAddGoodsProjectCb = null;
    target.tagcloutlayout = null;
  }
}
