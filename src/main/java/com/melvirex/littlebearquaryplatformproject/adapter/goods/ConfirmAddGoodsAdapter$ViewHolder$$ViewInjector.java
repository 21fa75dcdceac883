/*
 * Binds the five row views of ConfirmAddGoodsAdapter.ViewHolder to their layout ids, and nulls
 * them again in reset. The five views are the image, the name, the price, the delete area and the
 * nested project list. Each view is found with findRequiredView, which fails with the quoted field
 * name if the id is missing, and is then cast to its field's type.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;

public class ConfirmAddGoodsAdapter$ViewHolder$$ViewInjector<T extends ConfirmAddGoodsAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.confirm_add_goods_listitem_goods_img, "field 'confirmAddGoodsListitemGoodsImg'");
        target.confirmAddGoodsListitemGoodsImg = finder.castView(view, R.id.confirm_add_goods_listitem_goods_img, "field 'confirmAddGoodsListitemGoodsImg'");
        view = finder.findRequiredView(source, R.id.confirm_add_goods_listitem_goods_name_tv, "field 'confirmAddGoodsListitemGoodsNameTv'");
        target.confirmAddGoodsListitemGoodsNameTv = finder.castView(view, R.id.confirm_add_goods_listitem_goods_name_tv, "field 'confirmAddGoodsListitemGoodsNameTv'");
        view = finder.findRequiredView(source, R.id.confirm_add_goods_listitem_goods_price_tv, "field 'confirmAddGoodsListitemGoodsPriceTv'");
        target.confirmAddGoodsListitemGoodsPriceTv = finder.castView(view, R.id.confirm_add_goods_listitem_goods_price_tv, "field 'confirmAddGoodsListitemGoodsPriceTv'");
        // The delete area is cast to FrameLayout, because the adapter attaches its click listener
        // to it. The layout must keep a FrameLayout at this id, or the cast fails.
        view = finder.findRequiredView(source, R.id.confirm_add_goods_listitem_delete_gods_fl, "field 'confirmAddGoodsListitemDeleteGodsFl'");
        target.confirmAddGoodsListitemDeleteGodsFl = finder.castView(view, R.id.confirm_add_goods_listitem_delete_gods_fl, "field 'confirmAddGoodsListitemDeleteGodsFl'");
        // The nested list must be the app's ListViewForScrollView, since castView converts the
        // view to the field's declared class.
        view = finder.findRequiredView(source, R.id.confirm_add_goods_listitem_project_list, "field 'confirmAddGoodsListitemProjectList'");
        target.confirmAddGoodsListitemProjectList = finder.castView(view, R.id.confirm_add_goods_listitem_project_list, "field 'confirmAddGoodsListitemProjectList'");
    }

    /**
     * Nulls the same five fields that inject filled, dropping the holder's references to the row.
     */
    @Override
    public void reset(T target) {
        target.confirmAddGoodsListitemGoodsImg = null;
        target.confirmAddGoodsListitemGoodsNameTv = null;
        target.confirmAddGoodsListitemGoodsPriceTv = null;
        target.confirmAddGoodsListitemDeleteGodsFl = null;
        target.confirmAddGoodsListitemProjectList = null;
    }
}
