/*
 * Binds OpenShopActivity's view fields to the views in its layout and clears them again. inject
 * finds each of the eleven ids in the source, casts it to the field's type and assigns it to the
 * target, and reset nulls the same eleven fields. Each field assigned here must exist on the
 * activity under the exact name used, and both methods must list the same fields.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class OpenShopActivity$$ViewInjector<T extends OpenShopActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws if an id is missing from the source, and castView throws if the view
   * is not of the field's type, with the quoted field name in the message. For example, a layout
   * whose contact_username_edt is a plain TextView rather than an EditText fails on the last
   * binding.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    target.titleRightLayoutTv = finder.castView(view, R.id.title_right_layout_tv, "field 'titleRightLayoutTv'");
    view = finder.findRequiredView(source, R.id.company_name_edt, "field 'companyNameEdt'");
    target.companyNameEdt = finder.castView(view, R.id.company_name_edt, "field 'companyNameEdt'");
    view = finder.findRequiredView(source, R.id.brand_name_edt, "field 'brandNameEdt'");
    target.brandNameEdt = finder.castView(view, R.id.brand_name_edt, "field 'brandNameEdt'");
    view = finder.findRequiredView(source, R.id.contact_way_edt, "field 'contactWayEdt'");
    target.contactWayEdt = finder.castView(view, R.id.contact_way_edt, "field 'contactWayEdt'");
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    view = finder.findRequiredView(source, R.id.submit_layout, "field 'submitLayout'");
    target.submitLayout = finder.castView(view, R.id.submit_layout, "field 'submitLayout'");
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.success_layout, "field 'successLayout'");
    target.successLayout = finder.castView(view, R.id.success_layout, "field 'successLayout'");
    // The contact person field is bound last, after the success panel. Nothing depends on this
    // order, since each binding is independent of the others.
    view = finder.findRequiredView(source, R.id.contact_username_edt, "field 'contactUsernameEdt'");
    target.contactUsernameEdt = finder.castView(view, R.id.contact_username_edt, "field 'contactUsernameEdt'");
  }

  /**
   * Afterwards the target holds no view references. A field added to inject without a line here
   * would keep its view after reset.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.titleRightLayoutTv = null;
    target.companyNameEdt = null;
    target.brandNameEdt = null;
    target.contactWayEdt = null;
    target.submitBtn = null;
    target.submitLayout = null;
    target.backBtn = null;
    target.successLayout = null;
    target.contactUsernameEdt = null;
  }
}
