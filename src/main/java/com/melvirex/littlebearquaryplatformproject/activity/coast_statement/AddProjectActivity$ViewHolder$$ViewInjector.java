/*
 * Binds the check box and the TagCloudLayout of one project row into an
 * AddProjectActivity.ViewHolder, and sets both back to null in reset. Both ids are required in the
 * row view passed as source.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.tagcloud.TagCloudLayout;

public class AddProjectActivity$ViewHolder$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.coast_statement.AddProjectActivity.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.confirm_add_goods_project_cb, "field 'confirmAddGoodsProjectCb'");
    target.confirmAddGoodsProjectCb = finder.castView(view, R.id.confirm_add_goods_project_cb, "field 'confirmAddGoodsProjectCb'");
    // Both the id and the holder field keep the spelling tagcloutlayout, and they must stay
    // matched for the assignment to compile and find the view.
    view = finder.findRequiredView(source, R.id.tagcloutlayout, "field 'tagcloutlayout'");
    target.tagcloutlayout = finder.castView(view, R.id.tagcloutlayout, "field 'tagcloutlayout'");
  }

  @Override public void reset(T target) {
    target.confirmAddGoodsProjectCb = null;
    target.tagcloutlayout = null;
  }
}
