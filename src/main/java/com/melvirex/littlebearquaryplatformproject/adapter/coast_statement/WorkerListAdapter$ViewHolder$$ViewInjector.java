/*
 * Binds the eight view fields of WorkerListAdapter.ViewHolder to views in a row layout by resource
 * id, and clears them again. ButterKnife runs inject when the ViewHolder constructor calls
 * ButterKnife.inject. Calling reset drops those references so the holder no longer keeps the row's
 * views.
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
 * The type parameter lets the same field assignments serve ViewHolder or any subtype of it, and
 * each assigned field must be reachable from this package.
 */
public class WorkerListAdapter$ViewHolder$$ViewInjector<T extends WorkerListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each pair of lines first fetches the view by id, failing with the quoted field
        // description if source has no such id. It then casts the view to the field's declared
        // type, for example SimpleDraweeView for the head image.
        View view;
        view = finder.findRequiredView(source, R.id.design_list_designer_headimg, "field 'designListDesignerHeadimg'");
        target.designListDesignerHeadimg = finder.castView(view, R.id.design_list_designer_headimg, "field 'designListDesignerHeadimg'");
        view = finder.findRequiredView(source, R.id.design_coast_designer_name_tv, "field 'designCoastDesignerNameTv'");
        target.designCoastDesignerNameTv = finder.castView(view, R.id.design_coast_designer_name_tv, "field 'designCoastDesignerNameTv'");
        view = finder.findRequiredView(source, R.id.design_coast_consult_number_tv, "field 'designCoastConsultNumberTv'");
        target.designCoastConsultNumberTv = finder.castView(view, R.id.design_coast_consult_number_tv, "field 'designCoastConsultNumberTv'");
        view = finder.findRequiredView(source, R.id.design_coast_fans_number_tv, "field 'designCoastFansNumberTv'");
        target.designCoastFansNumberTv = finder.castView(view, R.id.design_coast_fans_number_tv, "field 'designCoastFansNumberTv'");
        view = finder.findRequiredView(source, R.id.design_coast_price_layout, "field 'designCoastPriceLayout'");
        target.designCoastPriceLayout = finder.castView(view, R.id.design_coast_price_layout, "field 'designCoastPriceLayout'");
        view = finder.findRequiredView(source, R.id.design_coast_islike_img, "field 'designCoastIslikeImg'");
        target.designCoastIslikeImg = finder.castView(view, R.id.design_coast_islike_img, "field 'designCoastIslikeImg'");
        view = finder.findRequiredView(source, R.id.design_coast_islike_layout_bg_fl, "field 'designCoastIslikeLayoutBgFl'");
        target.designCoastIslikeLayoutBgFl = finder.castView(view, R.id.design_coast_islike_layout_bg_fl, "field 'designCoastIslikeLayoutBgFl'");
        view = finder.findRequiredView(source, R.id.design_coast_call_up_fl, "field 'designCoastCallUpFl'");
        target.designCoastCallUpFl = finder.castView(view, R.id.design_coast_call_up_fl, "field 'designCoastCallUpFl'");
    }

    /**
     * Nulls the same eight fields that inject sets, one for one, so a field added to inject needs
     * a matching line here.
     */
    @Override
    public void reset(T target) {
        target.designListDesignerHeadimg = null;
        target.designCoastDesignerNameTv = null;
        target.designCoastConsultNumberTv = null;
        target.designCoastFansNumberTv = null;
        target.designCoastPriceLayout = null;
        target.designCoastIslikeImg = null;
        target.designCoastIslikeLayoutBgFl = null;
        target.designCoastCallUpFl = null;
    }
}
