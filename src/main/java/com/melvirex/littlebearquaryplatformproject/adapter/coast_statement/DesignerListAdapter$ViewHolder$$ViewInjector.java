/*
 * Binds the eight views of a designer row into a DesignerListAdapter.ViewHolder. inject finds each
 * id in the source through the finder, casts the view to the field's declared type and stores it.
 * reset sets every field back to null. The ViewHolder constructor reaches this class through
 * ButterKnife.inject, so the ids and fields here must match the @InjectView annotations there.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.coast_statement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

public class DesignerListAdapter$ViewHolder$$ViewInjector<T extends DesignerListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails at once when an id is absent from the source, and the quoted field
   * description goes into that error. A row layout missing any of these eight ids therefore cannot
   * be bound.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found view to the target field's type, so a layout whose view class
    // differs from the field fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.design_list_designer_headimg, "field 'designListDesignerHeadimg'");
    target.designListDesignerHeadimg = finder.castView(view, R.id.design_list_designer_headimg, "field 'designListDesignerHeadimg'");
    view = finder.findRequiredView(source, R.id.design_coast_designer_name_tv, "field 'designCoastDesignerNameTv'");
    target.designCoastDesignerNameTv = finder.castView(view, R.id.design_coast_designer_name_tv, "field 'designCoastDesignerNameTv'");
    view = finder.findRequiredView(source, R.id.design_coast_consult_number_tv, "field 'designCoastConsultNumberTv'");
    target.designCoastConsultNumberTv = finder.castView(view, R.id.design_coast_consult_number_tv, "field 'designCoastConsultNumberTv'");
    view = finder.findRequiredView(source, R.id.design_coast_fans_number_tv, "field 'designCoastFansNumberTv'");
    target.designCoastFansNumberTv = finder.castView(view, R.id.design_coast_fans_number_tv, "field 'designCoastFansNumberTv'");
    view = finder.findRequiredView(source, R.id.design_coast_unit_cost_tv, "field 'designCoastUnitCostTv'");
    target.designCoastUnitCostTv = finder.castView(view, R.id.design_coast_unit_cost_tv, "field 'designCoastUnitCostTv'");
    view = finder.findRequiredView(source, R.id.design_coast_islike_img, "field 'designCoastIslikeImg'");
    target.designCoastIslikeImg = finder.castView(view, R.id.design_coast_islike_img, "field 'designCoastIslikeImg'");
    view = finder.findRequiredView(source, R.id.design_coast_islike_layout_bg_fl, "field 'designCoastIslikeLayoutBgFl'");
    target.designCoastIslikeLayoutBgFl = finder.castView(view, R.id.design_coast_islike_layout_bg_fl, "field 'designCoastIslikeLayoutBgFl'");
    view = finder.findRequiredView(source, R.id.design_coast_call_up_fl, "field 'designCoastCallUpFl'");
    target.designCoastCallUpFl = finder.castView(view, R.id.design_coast_call_up_fl, "field 'designCoastCallUpFl'");
  }

  /**
   * Clearing every field drops the holder's references to the row's views.
   */
  @Override public void reset(T target) {
    target.designListDesignerHeadimg = null;
    target.designCoastDesignerNameTv = null;
    target.designCoastConsultNumberTv = null;
    target.designCoastFansNumberTv = null;
    target.designCoastUnitCostTv = null;
    target.designCoastIslikeImg = null;
    target.designCoastIslikeLayoutBgFl = null;
    target.designCoastCallUpFl = null;
  }
}
