/*
 * Binds the eight views of a MyAttentionAdapter.ViewHolder when ButterKnife.inject runs, and nulls
 * them on reset. The eight are a check box, a SimpleDraweeView avatar, four text views, a price
 * LinearLayout and a call FrameLayout. Each view is looked up by ID in the source row and cast to
 * its field's declared type.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

public class MyAttentionAdapter$ViewHolder$$ViewInjector<T extends MyAttentionAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the field, if the row lacks this ID. The cast fails if
        // the found view does not match the field's type, for example if my_attention_price_layout
        // stopped being a LinearLayout.
        view = finder.findRequiredView(source, R.id.my_attention_listitem_cb, "field 'myAttentionListitemCb'");
        target.myAttentionListitemCb = finder.castView(view, R.id.my_attention_listitem_cb, "field 'myAttentionListitemCb'");
        view = finder.findRequiredView(source, R.id.my_attention_list_designer_headimg, "field 'myAttentionListDesignerHeadimg'");
        target.myAttentionListDesignerHeadimg = finder.castView(view, R.id.my_attention_list_designer_headimg, "field 'myAttentionListDesignerHeadimg'");
        view = finder.findRequiredView(source, R.id.my_attention_designer_name_tv, "field 'myAttentionDesignerNameTv'");
        target.myAttentionDesignerNameTv = finder.castView(view, R.id.my_attention_designer_name_tv, "field 'myAttentionDesignerNameTv'");
        view = finder.findRequiredView(source, R.id.my_attention_consult_number_tv, "field 'myAttentionConsultNumberTv'");
        target.myAttentionConsultNumberTv = finder.castView(view, R.id.my_attention_consult_number_tv, "field 'myAttentionConsultNumberTv'");
        view = finder.findRequiredView(source, R.id.my_attention_fans_number_tv, "field 'myAttentionFansNumberTv'");
        target.myAttentionFansNumberTv = finder.castView(view, R.id.my_attention_fans_number_tv, "field 'myAttentionFansNumberTv'");
        view = finder.findRequiredView(source, R.id.my_attention_unit_cost_tv, "field 'myAttentionUnitCostTv'");
        target.myAttentionUnitCostTv = finder.castView(view, R.id.my_attention_unit_cost_tv, "field 'myAttentionUnitCostTv'");
        view = finder.findRequiredView(source, R.id.my_attention_price_layout, "field 'myAttentionPriceLayout'");
        target.myAttentionPriceLayout = finder.castView(view, R.id.my_attention_price_layout, "field 'myAttentionPriceLayout'");
        view = finder.findRequiredView(source, R.id.my_attention_call_up_fl, "field 'myAttentionCallUpFl'");
        target.myAttentionCallUpFl = finder.castView(view, R.id.my_attention_call_up_fl, "field 'myAttentionCallUpFl'");
    }

    /**
     * Clears all eight references, including the image view, so the holder no longer keeps the
     * row's views.
     */
    @Override public void reset(T target) {
        target.myAttentionListitemCb = null;
        target.myAttentionListDesignerHeadimg = null;
        target.myAttentionDesignerNameTv = null;
        target.myAttentionConsultNumberTv = null;
        target.myAttentionFansNumberTv = null;
        target.myAttentionUnitCostTv = null;
        target.myAttentionPriceLayout = null;
        target.myAttentionCallUpFl = null;
    }
}
