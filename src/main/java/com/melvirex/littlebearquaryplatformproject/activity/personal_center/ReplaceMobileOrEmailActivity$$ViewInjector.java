/*
 * Binds the six view fields of ReplaceMobileOrEmailActivity to views in its layout for
 * ButterKnife, and nulls them on reset. Each lookup fails with the quoted field name if the id is
 * missing from source, and each cast fails if the view is not of the field's type, so layout ids
 * and field types have to stay in step with the activity.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import android.view.View;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class ReplaceMobileOrEmailActivity$$ViewInjector<T extends ReplaceMobileOrEmailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    target.titleBackImgLayout = finder.castView(view, R.id.title_back_img_layout, "field 'titleBackImgLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_tv, "field 'titleLayoutTv'");
    target.titleLayoutTv = finder.castView(view, R.id.title_layout_tv, "field 'titleLayoutTv'");
    view = finder.findRequiredView(source, R.id.replace_mobile_or_email_desc, "field 'replaceMobileOrEmailDesc'");
    target.replaceMobileOrEmailDesc = finder.castView(view, R.id.replace_mobile_or_email_desc, "field 'replaceMobileOrEmailDesc'");
    view = finder.findRequiredView(source, R.id.replace_mobile_or_email_old_tv, "field 'replaceMobileOrEmailOldTv'");
    target.replaceMobileOrEmailOldTv = finder.castView(view, R.id.replace_mobile_or_email_old_tv, "field 'replaceMobileOrEmailOldTv'");
    view = finder.findRequiredView(source, R.id.replace_mobile_or_email_edt, "field 'replaceMobileOrEmailEdt'");
    target.replaceMobileOrEmailEdt = finder.castView(view, R.id.replace_mobile_or_email_edt, "field 'replaceMobileOrEmailEdt'");
    view = finder.findRequiredView(source, R.id.replace_mobile_or_email_next_btn, "field 'replaceMobileOrEmailNextBtn'");
    target.replaceMobileOrEmailNextBtn = finder.castView(view, R.id.replace_mobile_or_email_next_btn, "field 'replaceMobileOrEmailNextBtn'");
  }

  /**
   * Clears the same six fields that inject set; a new field must be added to both methods.
   */
  @Override public void reset(T target) {
    target.titleBackImgLayout = null;
    target.titleLayoutTv = null;
    target.replaceMobileOrEmailDesc = null;
    target.replaceMobileOrEmailOldTv = null;
    target.replaceMobileOrEmailEdt = null;
    target.replaceMobileOrEmailNextBtn = null;
  }
}
