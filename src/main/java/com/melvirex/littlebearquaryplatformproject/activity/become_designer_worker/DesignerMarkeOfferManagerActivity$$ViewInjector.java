/*
 * Binds the six views of the designer quote screen into the matching fields of
 * DesignerMarkeOfferManagerActivity, and clears them again. ButterKnife calls inject once the
 * content view is set and reset when the binding is released. Both methods work on the same six
 * fields, so a field added to the activity with @InjectView needs a line in each.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class DesignerMarkeOfferManagerActivity$$ViewInjector<T extends com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker.DesignerMarkeOfferManagerActivity> implements ButterKnife.Injector<T> {

  /**
   * Each field takes two steps: findRequiredView looks up the id in source, then castView casts
   * the result to the field's declared type. The quoted text names the field in the error
   * ButterKnife raises when the view is absent or has another type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = (LinearLayout) finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = (TextView) finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    target.titleRightLayoutTv = (Button) finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    view = finder.findRequiredView(source, R.id.designer_marker_offer_manager_all_price_et, "field 'designerMarkerOfferManagerAllPriceEt'");
    target.designerMarkerOfferManagerAllPriceEt = (EditText) finder.castView(view, R.id.designer_marker_offer_manager_all_price_et, "field 'designerMarkerOfferManagerAllPriceEt'");
    view = finder.findRequiredView(source, R.id.designer_marker_offer_manager_service_price_et, "field 'designerMarkerOfferManagerServicePriceEt'");
    target.designerMarkerOfferManagerServicePriceEt = (EditText) finder.castView(view, R.id.designer_marker_offer_manager_service_price_et, "field 'designerMarkerOfferManagerServicePriceEt'");
    view = finder.findRequiredView(source, R.id.save_btn, "field 'saveBtn'");
    target.saveBtn = (Button) finder.castView(view, R.id.save_btn, "field 'saveBtn'");
  }

  /**
   * Sets every bound field to null so the activity keeps no view references after unbinding.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.designerMarkerOfferManagerAllPriceEt = null;
    target.designerMarkerOfferManagerServicePriceEt = null;
    target.saveBtn = null;
  }
}
