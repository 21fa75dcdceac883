/*
 * Binds the twenty views of one worker list row to the matching fields of
 * ConstructionWorkerAdapter.ViewHolder, and can clear those fields again. inject looks up each
 * view by its resource id through the ButterKnife Finder, casts it to the field's type and stores
 * it in the holder. reset sets the same fields back to null. ButterKnife.inject, called in the
 * ViewHolder constructor, uses this class to fill the holder.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.coast_statement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

/**
 * The bound on T means this injector also serves any subclass of ViewHolder, since it only touches
 * fields that ViewHolder declares.
 */
public class ConstructionWorkerAdapter$ViewHolder$$ViewInjector<T extends ConstructionWorkerAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up from source and then cast, one field at a time. findRequiredView fails
   * with an error naming the quoted field when the row layout lacks that id, so a layout change
   * that drops an id breaks here rather than later with a null field.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup, because each view is only needed until it is cast and
    // stored.
    View view;
    // castView takes its target type from the field being assigned, so this view must be a
    // SimpleDraweeView and the text fields below must be TextViews, or the cast fails.
    view = finder.findRequiredView(source, R.id.worker_list_worker_headimg, "field 'workerListWorkerHeadimg'");
    target.workerListWorkerHeadimg = finder.castView(view, R.id.worker_list_worker_headimg, "field 'workerListWorkerHeadimg'");
    view = finder.findRequiredView(source, R.id.worker_name_tv, "field 'workerNameTv'");
    target.workerNameTv = finder.castView(view, R.id.worker_name_tv, "field 'workerNameTv'");
    view = finder.findRequiredView(source, R.id.worker_type_name_tv, "field 'workerTypeNameTv'");
    target.workerTypeNameTv = finder.castView(view, R.id.worker_type_name_tv, "field 'workerTypeNameTv'");
    view = finder.findRequiredView(source, R.id.worker_consult_number_tv, "field 'workerConsultNumberTv'");
    target.workerConsultNumberTv = finder.castView(view, R.id.worker_consult_number_tv, "field 'workerConsultNumberTv'");
    view = finder.findRequiredView(source, R.id.worker_fans_number_tv, "field 'workerFansNumberTv'");
    target.workerFansNumberTv = finder.castView(view, R.id.worker_fans_number_tv, "field 'workerFansNumberTv'");
    view = finder.findRequiredView(source, R.id.worker_islike_img, "field 'workerIslikeImg'");
    target.workerIslikeImg = finder.castView(view, R.id.worker_islike_img, "field 'workerIslikeImg'");
    view = finder.findRequiredView(source, R.id.worker_islike_layout_bg_fl, "field 'workerIslikeLayoutBgFl'");
    target.workerIslikeLayoutBgFl = finder.castView(view, R.id.worker_islike_layout_bg_fl, "field 'workerIslikeLayoutBgFl'");
    view = finder.findRequiredView(source, R.id.worker_call_up_fl, "field 'workerCallUpFl'");
    target.workerCallUpFl = finder.castView(view, R.id.worker_call_up_fl, "field 'workerCallUpFl'");
    view = finder.findRequiredView(source, R.id.worker_layout_change_msg_layout, "field 'workerLayoutChangeMsgLayout'");
    target.workerLayoutChangeMsgLayout = finder.castView(view, R.id.worker_layout_change_msg_layout, "field 'workerLayoutChangeMsgLayout'");
    view = finder.findRequiredView(source, R.id.worker_bottom_laout_type_name_tv, "field 'workerBottomLaoutTypeNameTv'");
    target.workerBottomLaoutTypeNameTv = finder.castView(view, R.id.worker_bottom_laout_type_name_tv, "field 'workerBottomLaoutTypeNameTv'");
    view = finder.findRequiredView(source, R.id.worker_bottom_laout_workNumber_tv, "field 'workerBottomLaoutWorkNumberTv'");
    target.workerBottomLaoutWorkNumberTv = finder.castView(view, R.id.worker_bottom_laout_workNumber_tv, "field 'workerBottomLaoutWorkNumberTv'");
    view = finder.findRequiredView(source, R.id.worker_bottom_laout_allcoast_tv, "field 'workerBottomLaoutAllcoastTv'");
    target.workerBottomLaoutAllcoastTv = finder.castView(view, R.id.worker_bottom_laout_allcoast_tv, "field 'workerBottomLaoutAllcoastTv'");
    view = finder.findRequiredView(source, R.id.worker_bottom_laout_change_worker_fl, "field 'workerBottomLaoutChangeWorkerFl'");
    target.workerBottomLaoutChangeWorkerFl = finder.castView(view, R.id.worker_bottom_laout_change_worker_fl, "field 'workerBottomLaoutChangeWorkerFl'");
    // The follow and call-up containers are bound as whole layouts, so the adapter can hide or
    // show each one as a unit.
    view = finder.findRequiredView(source, R.id.follow_layout, "field 'followLayout'");
    target.followLayout = finder.castView(view, R.id.follow_layout, "field 'followLayout'");
    view = finder.findRequiredView(source, R.id.callup_layout, "field 'callupLayout'");
    target.callupLayout = finder.castView(view, R.id.callup_layout, "field 'callupLayout'");
    view = finder.findRequiredView(source, R.id.worker_msg_layout, "field 'workerMsgLayout'");
    target.workerMsgLayout = finder.castView(view, R.id.worker_msg_layout, "field 'workerMsgLayout'");
    // The two text views inside the install block are looked up before the block itself. Order
    // does not matter here, because every lookup searches source directly rather than a parent
    // found earlier.
    view = finder.findRequiredView(source, R.id.no_includd_install_layout_work_day_tv, "field 'noIncluddInstallLayoutWorkDayTv'");
    target.noIncluddInstallLayoutWorkDayTv = finder.castView(view, R.id.no_includd_install_layout_work_day_tv, "field 'noIncluddInstallLayoutWorkDayTv'");
    view = finder.findRequiredView(source, R.id.no_includd_install_layout_project_num_tv, "field 'noIncluddInstallLayoutProjectNumTv'");
    target.noIncluddInstallLayoutProjectNumTv = finder.castView(view, R.id.no_includd_install_layout_project_num_tv, "field 'noIncluddInstallLayoutProjectNumTv'");
    view = finder.findRequiredView(source, R.id.no_includd_install_layout, "field 'noIncluddInstallLayout'");
    target.noIncluddInstallLayout = finder.castView(view, R.id.no_includd_install_layout, "field 'noIncluddInstallLayout'");
    view = finder.findRequiredView(source, R.id.worker_bottom_laout_cancle_employ_fl, "field 'workerBottomLaoutCancleEmployFl'");
    target.workerBottomLaoutCancleEmployFl = finder.castView(view, R.id.worker_bottom_laout_cancle_employ_fl, "field 'workerBottomLaoutCancleEmployFl'");
  }

  /**
   * Clearing every field lets the holder stop pointing at the row's views. The views themselves
   * are left untouched, and the twenty fields cleared are the same twenty set in inject.
   */
  @Override public void reset(T target) {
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
    target.followLayout = null;
    target.callupLayout = null;
    target.workerMsgLayout = null;
    target.noIncluddInstallLayoutWorkDayTv = null;
    target.noIncluddInstallLayoutProjectNumTv = null;
    target.noIncluddInstallLayout = null;
    target.workerBottomLaoutCancleEmployFl = null;
  }
}
