/*
 * Binds the five child views of a collection list row onto a MyCollectionAdapter.ViewHolder: the
 * checkbox, the SimpleDraweeView for the goods picture and three text views. It also releases them
 * in reset. inject and reset cover the same five fields, so they change together whenever the
 * holder gains or loses a view.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;

public class MyCollectionAdapter$ViewHolder$$ViewInjector<T extends MyCollectionAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView and castView fail with an error naming the quoted field if the id is
        // missing from the row layout or the view has a different type.
        view = (View)finder.findRequiredView(source, R.id.my_collection_listitem_cb, "field 'myCollectionListitemCb'");
        target.myCollectionListitemCb = (CheckBox) finder.castView(view, R.id.my_collection_listitem_cb, "field 'myCollectionListitemCb'");
        view = (View)finder.findRequiredView(source, R.id.my_collection_goods_img, "field 'myCollectionGoodsImg'");
        target.myCollectionGoodsImg = (SimpleDraweeView) finder.castView(view, R.id.my_collection_goods_img, "field 'myCollectionGoodsImg'");
        view = (View)finder.findRequiredView(source, R.id.my_collection_listitem_goodsname_tv, "field 'myCollectionListitemGoodsnameTv'");
        target.myCollectionListitemGoodsnameTv = (TextView) finder.castView(view, R.id.my_collection_listitem_goodsname_tv, "field 'myCollectionListitemGoodsnameTv'");
        view = (View)finder.findRequiredView(source, R.id.my_collection_listitem_goods_norms_tv, "field 'myCollectionListitemGoodsNormsTv'");
        target.myCollectionListitemGoodsNormsTv = (TextView) finder.castView(view, R.id.my_collection_listitem_goods_norms_tv, "field 'myCollectionListitemGoodsNormsTv'");
        view = (View)finder.findRequiredView(source, R.id.my_collection_listitem_goods_price_tv, "field 'myCollectionListitemGoodsPriceTv'");
        target.myCollectionListitemGoodsPriceTv = (TextView) finder.castView(view, R.id.my_collection_listitem_goods_price_tv, "field 'myCollectionListitemGoodsPriceTv'");
    }

    @Override
    public void reset(T target) {
        // Nulling the fields releases the row's views. The holder cannot serve getView again until
        // it is re-injected.
        target.myCollectionListitemCb = null;
        target.myCollectionGoodsImg = null;
        target.myCollectionListitemGoodsnameTv = null;
        target.myCollectionListitemGoodsNormsTv = null;
        target.myCollectionListitemGoodsPriceTv = null;
    }
}
