/*
 * Binds the list-row holder's view fields to the widgets inside one inflated row, and clears them
 * again. inject looks up each id through the finder and casts the result to the field's declared
 * type. reset nulls the same seventeen fields so the holder stops referring to that row's widgets.
 * The holder's constructor calls ButterKnife.inject, and that call is what runs this binding.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

/**
 * T is bounded to the adapter's holder, so the assignments below can reach its package-private
 * fields directly.
 */
public class ConstructionListWorkerAdapter$ViewHolder$$ViewInjector<T extends ConstructionListWorkerAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * source is the row view. findRequiredView throws if an id is absent from it, and castView
   * throws if the widget is not of the field's type. In both cases the quoted field name appears
   * in the error message.
   */
  @Override  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup; each found widget is assigned before
    // the next lookup overwrites it.
    View view;
    view = (View) finder.findRequiredView(source, R.id.worker_list_worker_headimg, "field 'workerListWorkerHeadimg'");
    target.workerListWorkerHeadimg = (SimpleDraweeView) finder.castView(view, R.id.worker_list_worker_headimg, "field 'workerListWorkerHeadimg'");
    view = (View) finder.findRequiredView(source, R.id.worker_name_tv, "field 'workerNameTv'");
    target.workerNameTv = (TextView) finder.castView(view, R.id.worker_name_tv, "field 'workerNameTv'");
    view = (View) finder.findRequiredView(source, R.id.worker_type_name_tv, "field 'workerTypeNameTv'");
    target.workerTypeNameTv = (TextView) finder.castView(view, R.id.worker_type_name_tv, "field 'workerTypeNameTv'");
    view = (View) finder.findRequiredView(source, R.id.worker_consult_number_tv, "field 'workerConsultNumberTv'");
    target.workerConsultNumberTv = (TextView) finder.castView(view, R.id.worker_consult_number_tv, "field 'workerConsultNumberTv'");
    view = (View) finder.findRequiredView(source, R.id.worker_fans_number_tv, "field 'workerFansNumberTv'");
    target.workerFansNumberTv = (TextView) finder.castView(view, R.id.worker_fans_number_tv, "field 'workerFansNumberTv'");
    view = (View) finder.findRequiredView(source, R.id.worker_islike_img, "field 'workerIslikeImg'");
    target.workerIslikeImg = (ImageView) finder.castView(view, R.id.worker_islike_img, "field 'workerIslikeImg'");
    view = (View) finder.findRequiredView(source, R.id.worker_islike_layout_bg_fl, "field 'workerIslikeLayoutBgFl'");
    target.workerIslikeLayoutBgFl = (FrameLayout) finder.castView(view, R.id.worker_islike_layout_bg_fl, "field 'workerIslikeLayoutBgFl'");
    view = (View) finder.findRequiredView(source, R.id.worker_call_up_fl, "field 'workerCallUpFl'");
    target.workerCallUpFl = (FrameLayout) finder.castView(view, R.id.worker_call_up_fl, "field 'workerCallUpFl'");
    view = (View) finder.findRequiredView(source, R.id.worker_layout_change_msg_layout, "field 'workerLayoutChangeMsgLayout'");
    target.workerLayoutChangeMsgLayout = (LinearLayout) finder.castView(view, R.id.worker_layout_change_msg_layout, "field 'workerLayoutChangeMsgLayout'");
    view = (View) finder.findRequiredView(source, R.id.worker_bottom_laout_type_name_tv, "field 'workerBottomLaoutTypeNameTv'");
    target.workerBottomLaoutTypeNameTv = (TextView) finder.castView(view, R.id.worker_bottom_laout_type_name_tv, "field 'workerBottomLaoutTypeNameTv'");
    view = (View) finder.findRequiredView(source, R.id.worker_bottom_laout_workNumber_tv, "field 'workerBottomLaoutWorkNumberTv'");
    target.workerBottomLaoutWorkNumberTv = (TextView) finder.castView(view, R.id.worker_bottom_laout_workNumber_tv, "field 'workerBottomLaoutWorkNumberTv'");
    view = (View) finder.findRequiredView(source, R.id.worker_bottom_laout_allcoast_tv, "field 'workerBottomLaoutAllcoastTv'");
    target.workerBottomLaoutAllcoastTv = (TextView) finder.castView(view, R.id.worker_bottom_laout_allcoast_tv, "field 'workerBottomLaoutAllcoastTv'");
    view = (View) finder.findRequiredView(source, R.id.worker_bottom_laout_change_worker_fl, "field 'workerBottomLaoutChangeWorkerFl'");
    target.workerBottomLaoutChangeWorkerFl = (FrameLayout) finder.castView(view, R.id.worker_bottom_laout_change_worker_fl, "field 'workerBottomLaoutChangeWorkerFl'");
    // The divider field is declared as a plain View, so it is stored without the castView step.
    view = (View) finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = (View) finder.findRequiredView(source, R.id.follow_layout, "field 'followLayout'");
    target.followLayout = (LinearLayout) finder.castView(view, R.id.follow_layout, "field 'followLayout'");
    view = (View) finder.findRequiredView(source, R.id.callup_layout, "field 'callupLayout'");
    target.callupLayout = (LinearLayout) finder.castView(view, R.id.callup_layout, "field 'callupLayout'");
    view = (View) finder.findRequiredView(source, R.id.worker_bottom_laout_cancle_employ_fl, "field 'workerBottomLaoutCancleEmployFl'");
    target.workerBottomLaoutCancleEmployFl = (FrameLayout) finder.castView(view, R.id.worker_bottom_laout_cancle_employ_fl, "field 'workerBottomLaoutCancleEmployFl'");
  }

  /**
   * This nulls exactly the fields that inject sets, so anything added to inject needs a matching
   * line here.
   */
  @Override  public void reset(T target) {
    target.workerListWorkerHeadimg = null;
    target.workerNameTv = null;
    target.workerTypeNameTv = null;
    target.workerConsultNumberTv = null;
    target.workerFansNumberTv = null;
    target.workerIslikeImg = null;
    target.workerIslikeLayoutBgFl = null;
    target.workerCallUpFl = null;
    target.workerLayoutChangeMsgLayout = null;
    target.workerBottomLaoutTypeNameTv = null;
    target.workerBottomLaoutWorkNumberTv = null;
    target.workerBottomLaoutAllcoastTv = null;
    target.workerBottomLaoutChangeWorkerFl = null;
    target.line = null;
    target.followLayout = null;
    target.callupLayout = null;
    target.workerBottomLaoutCancleEmployFl = null;
  }
}
