/*
 * Attaches a ConfirmAddGoodsProductDialogGridItemAdapter.ViewHolder to its inflated row. inject
 * locates the TextView and FrameLayout by id through the finder and stores them in the holder's
 * fields, and reset drops both references by setting them to null.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvirex.littlebearquaryplatformproject.R;

public class ConfirmAddGoodsProductDialogGridItemAdapter$ViewHolder$$ViewInjector<T extends ConfirmAddGoodsProductDialogGridItemAdapter.ViewHolder> implements butterknife.ButterKnife.Injector<T> {
    @Override
    public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If either id is not in the row, findRequiredView stops with an error that names the
        // field quoted here.
        view = finder.findRequiredView(source, R.id.spec_item_layout_desc_tv, "field 'specItemLayoutDescTv'");
        target.specItemLayoutDescTv = finder.castView(view, R.id.spec_item_layout_desc_tv,"field 'specItemLayoutDescTv'");
        view = finder.findRequiredView(source, R.id.spec_item_layout_bg_fl, "field 'specItemLayoutBgFl'");
        target.specItemLayoutBgFl = finder.castView(view, R.id.spec_item_layout_bg_fl, "field 'specItemLayoutBgFl'");
    }

    @Override
    public void reset(T target) {
        target.specItemLayoutDescTv = null;
        target.specItemLayoutBgFl = null;
    }
}
