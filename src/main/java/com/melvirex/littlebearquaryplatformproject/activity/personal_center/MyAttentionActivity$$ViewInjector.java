/*
 * Binds the eight view fields of MyAttentionActivity from its layout by id, and clears them again.
 * inject looks up each view through the finder, then casts it to the type of the field it fills.
 * reset sets those same fields back to null.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

/**
 * T is bounded by MyAttentionActivity so that this class can write the activity's package-visible
 * fields directly.
 */
public class MyAttentionActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.personal_center.MyAttentionActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two calls on the same id. findRequiredView fetches the view, castView
   * converts it, and the quoted text names the field in any error.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    target.titleRightLayoutTv = finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    view = finder.findRequiredView(source, R.id.designer_rb, "field 'designerRb'");
    target.designerRb = finder.castView(view, R.id.designer_rb, "field 'designerRb'");
    view = finder.findRequiredView(source, R.id.worker_rb, "field 'workerRb'");
    target.workerRb = finder.castView(view, R.id.worker_rb, "field 'workerRb'");
    view = finder.findRequiredView(source, R.id.select_role_group, "field 'selectRoleGroup'");
    target.selectRoleGroup = finder.castView(view, R.id.select_role_group, "field 'selectRoleGroup'");
    view = finder.findRequiredView(source, R.id.attention_list_lv, "field 'attentionListLv'");
    target.attentionListLv = finder.castView(view, R.id.attention_list_lv, "field 'attentionListLv'");
    view = finder.findRequiredView(source, R.id.my_attention_delete_layout, "field 'myAttentionDeleteLayout'");
    target.myAttentionDeleteLayout = finder.castView(view, R.id.my_attention_delete_layout, "field 'myAttentionDeleteLayout'");
  }

  /**
   * Nulls exactly the fields that inject assigned, so the target keeps no view references after a
   * reset.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.designerRb = null;
    target.workerRb = null;
    target.selectRoleGroup = null;
    target.attentionListLv = null;
    target.myAttentionDeleteLayout = null;
  }
}
