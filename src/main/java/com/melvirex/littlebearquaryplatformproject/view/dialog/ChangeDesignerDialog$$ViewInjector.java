/*
 * Connects ChangeDesignerDialog's eight view fields to views found in a ButterKnife source, and
 * clears them on reset. inject resolves each required view by resource id and casts it to the
 * field's type, so the view under each id must be of that type or binding fails. reset sets every
 * field that inject assigned back to null.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

public class ChangeDesignerDialog$$ViewInjector<T extends ChangeDesignerDialog> implements ButterKnife.Injector<T> {
    /**
     * Each id is required: if the layout lacks any of the eight views, findRequiredView fails, and
     * fields later in the sequence are left unbound while earlier ones are already set.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dialog_designer_headimg, "field 'dialogDesignerHeadimg'");
        target.dialogDesignerHeadimg = finder.castView(view, R.id.dialog_designer_headimg, "field 'dialogDesignerHeadimg'");
        view = finder.findRequiredView(source, R.id.dialog_designer_username_tv, "field 'dialogDesignerUsernameTv'");
        target.dialogDesignerUsernameTv = finder.castView(view, R.id.dialog_designer_username_tv, "field 'dialogDesignerUsernameTv'");
        view = finder.findRequiredView(source, R.id.dialog_design_fee_tv, "field 'dialogDesignFeeTv'");
        target.dialogDesignFeeTv = finder.castView(view, R.id.dialog_design_fee_tv, "field 'dialogDesignFeeTv'");
        view = finder.findRequiredView(source, R.id.dialog_all_design_fee_tv, "field 'dialogAllDesignFeeTv'");
        target.dialogAllDesignFeeTv = finder.castView(view, R.id.dialog_all_design_fee_tv, "field 'dialogAllDesignFeeTv'");
        view = finder.findRequiredView(source, R.id.dialog_change_sure_btn, "field 'dialogChangeSureBtn'");
        target.dialogChangeSureBtn = finder.castView(view, R.id.dialog_change_sure_btn, "field 'dialogChangeSureBtn'");
        view = finder.findRequiredView(source, R.id.total_design_fee_tv, "field 'totalDesignFeeTv'");
        target.totalDesignFeeTv = finder.castView(view, R.id.total_design_fee_tv, "field 'totalDesignFeeTv'");
        // dialogAllCoastFeeLl is bound as a LinearLayout, so the view with this id must be a
        // LinearLayout or a subclass of it.
        view = finder.findRequiredView(source, R.id.dialog_all_coast_fee_ll, "field 'dialogAllCoastFeeLl'");
        target.dialogAllCoastFeeLl = finder.castView(view, R.id.dialog_all_coast_fee_ll, "field 'dialogAllCoastFeeLl'");
        view = finder.findRequiredView(source, R.id.dialog_price_desc_tv, "field 'dialogPriceDescTv'");
        target.dialogPriceDescTv = finder.castView(view, R.id.dialog_price_desc_tv, "field 'dialogPriceDescTv'");
    }

    /**
     * Clears the same eight fields in the same order that inject sets them, so the dialog drops
     * its view references.
     */
    @Override public void reset(T target) {
        target.dialogDesignerHeadimg = null;
        target.dialogDesignerUsernameTv = null;
        target.dialogDesignFeeTv = null;
        target.dialogAllDesignFeeTv = null;
        target.dialogChangeSureBtn = null;
        target.totalDesignFeeTv = null;
        target.dialogAllCoastFeeLl = null;
        target.dialogPriceDescTv = null;
    }
}
