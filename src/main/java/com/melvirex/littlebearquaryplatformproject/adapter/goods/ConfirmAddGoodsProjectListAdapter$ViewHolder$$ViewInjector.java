/*
 * Binds ConfirmAddGoodsProjectListAdapter.ViewHolder to a project row. inject finds the project
 * CheckBox and the TagCloudLayout by id, casts each to its field type and stores it. reset nulls
 * both fields so the holder no longer refers to those views.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.tagcloud.TagCloudLayout;

public class ConfirmAddGoodsProjectListAdapter$ViewHolder$$ViewInjector<T extends ConfirmAddGoodsProjectListAdapter.ViewHolder> implements butterknife.ButterKnife.Injector<T> {
    @Override
    public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error naming the quoted field when the row lacks that id.
        view = finder.findRequiredView(source, R.id.confirm_add_goods_project_cb, "field 'confirmAddGoodsProjectCb'");
        target.confirmAddGoodsProjectCb = finder.castView(view, R.id.confirm_add_goods_project_cb,"field 'confirmAddGoodsProjectCb'");
        view = finder.findRequiredView(source, R.id.tagcloutlayout, "field 'tagcloutlayout'");
        target.tagcloutlayout = finder.castView(view, R.id.tagcloutlayout, "field 'tagcloutlayout'");
    }

    @Override
    public void reset(T target) {
        target.confirmAddGoodsProjectCb = null;
        target.tagcloutlayout = null;
    }
}
