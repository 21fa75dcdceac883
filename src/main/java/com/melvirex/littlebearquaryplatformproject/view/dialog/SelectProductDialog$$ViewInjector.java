/*
 * Binds the six views of SelectProductDialog's layout to the dialog's fields, and clears them
 * again. inject looks up each id in source through the Finder and casts it to the field's type.
 * The quoted field description appears in the error if a view is missing or has the wrong type, so
 * every id must exist in the layout that source holds. reset sets the same six fields back to null
 * so the dialog drops its view references, and it must name exactly the fields that inject fills.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

public class SelectProductDialog$$ViewInjector<T extends SelectProductDialog> implements ButterKnife.Injector<T> {
    /**
     * Each lookup and cast pair reuses the one view variable, and the order of the six bindings
     * does not change the result.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.product_dialog_img, "field 'productDialogImg'");
        target.productDialogImg = finder.castView(view, R.id.product_dialog_img, "field 'productDialogImg'");
        view = finder.findRequiredView(source, R.id.product_dialog_price_tv, "field 'productDialogPriceTv'");
        target.productDialogPriceTv = finder.castView(view, R.id.product_dialog_price_tv, "field 'productDialogPriceTv'");
        view = finder.findRequiredView(source, R.id.product_dialog_cloas_img, "field 'productDialogCloasImg'");
        target.productDialogCloasImg = finder.castView(view, R.id.product_dialog_cloas_img, "field 'productDialogCloasImg'");
        view = finder.findRequiredView(source, R.id.product_dialog_confirm_btn, "field 'productDialogConfirmBtn'");
        target.productDialogConfirmBtn = finder.castView(view, R.id.product_dialog_confirm_btn, "field 'productDialogConfirmBtn'");
        view = finder.findRequiredView(source, R.id.dialog_main_layout, "field 'dialogMainLayout'");
        target.dialogMainLayout = finder.castView(view, R.id.dialog_main_layout, "field 'dialogMainLayout'");
        view = finder.findRequiredView(source, R.id.product_dialog_list, "field 'productDialogList'");
        target.productDialogList = finder.castView(view, R.id.product_dialog_list, "field 'productDialogList'");
    }

    @Override public void reset(T target) {
        target.productDialogImg = null;
        target.productDialogPriceTv = null;
        target.productDialogCloasImg = null;
        target.productDialogConfirmBtn = null;
        target.dialogMainLayout = null;
        target.productDialogList = null;
    }
}
