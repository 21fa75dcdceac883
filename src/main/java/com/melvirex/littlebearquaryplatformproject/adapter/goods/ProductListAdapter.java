/*
 * Shows a list of ProductEntity items as product rows, each with a summary, a hidden detail panel
 * and a collect toggle. getView builds or reuses a row, fills it from the entity and attaches
 * click listeners. Title clicks and successful collect or uncollect requests both report to the
 * Handler supplied by the owner through a Message, using what 6 and what 7. collect and
 * cancleCollect post the product id as JSON and never change the entity themselves; the owner gets
 * the row position and the new status through the Handler.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product.ProductEntity;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//商品列表适配器
public class ProductListAdapter extends BaseAdapter {
    /**
     * The empty list created here is replaced by the constructor's argument, so the adapter works
     * on the caller's own list object rather than on this one.
     */
    private ArrayList<ProductEntity> list = new ArrayList<ProductEntity>();
    Context mContext;
    /**
     * Checked before opening a row's detail panel; the panel opens only while this is false.
     */
    private boolean isShow;
    /**
     * Receives every outgoing event of the adapter, so it must be non-null before any row is
     * clicked or a request finishes.
     */
    private Handler mHandler;

    /**
     * The list must not be null, because getCount and getView read it at once.
     */
    public ProductListAdapter(Context context, ArrayList<ProductEntity> list, Handler handler) {
        this.mContext = context;
        this.list = list;
        this.mHandler = handler;
    }

    /**
     * Swaps the backing list reference without notifying observers, so the list view only redraws
     * after a separate notifyDataSetChanged call.
     */
    public void updateList(ArrayList<ProductEntity> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids are not stable when items are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The entity is captured by the listeners below, so each click acts on the item this row
        // shows at the time of this call.
        final ProductEntity entity = list.get(position);
        ViewHolder viewHolder = null;
        // A new row is inflated only when the list has no recycled view to offer; otherwise the
        // holder stored in the view's tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.product_list_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.productDetailLaout = (LinearLayout) convertView.findViewById(R.id.product_detail_laout);
            viewHolder.showProductMsgLayout = (FrameLayout) convertView.findViewById(R.id.show_product_msg_layout);
            viewHolder.dismissProductMsgLayoutView = (View) convertView.findViewById(R.id.dismiss_product_msg_layout_view);
            viewHolder.addGoodsSelectedImg= (ImageView) convertView.findViewById(R.id.add_goods_selected_img);
            viewHolder.productListGoodsImg= (SimpleDraweeView) convertView.findViewById(R.id.product_list_goods_img);
            viewHolder.productListGoodsTitleDescTv = (TextView) convertView.findViewById(R.id.product_list_goods_title_desc_tv);
            viewHolder.productListGoodsModelTv = (TextView) convertView.findViewById(R.id.product_list_goods_model_tv);
            viewHolder.productListGoodsPriceTv = (TextView) convertView.findViewById(R.id.product_list_goods_price_tv);
            viewHolder.dismissProductLayoutGoodsnameTv = (TextView) convertView.findViewById(R.id.dismiss_product_layout_goodsname_tv);
            viewHolder.dismissProductLayoutCollectTv = (FrameLayout) convertView.findViewById(R.id.dismiss_product_layout_collect_tv);
            viewHolder.dismissProductLayoutCollectImg = (ImageView) convertView.findViewById(R.id.dismiss_product_layout_collect_img);
            viewHolder.dismissProductLayoutGoodsmodelTv = (TextView) convertView.findViewById(R.id.dismiss_product_layout_goodsmodel_tv);
            viewHolder.dismissProductLayoutGoodsstandardTv = (TextView) convertView.findViewById(R.id.dismiss_product_layout_goodsstandard_tv);
            viewHolder.dismissProductLayoutGoodsqualityTimeTv = (TextView) convertView.findViewById(R.id.dismiss_product_layout_goodsquality_time_tv);
            viewHolder.dismissProductLayoutGoodsSupplyTv = (TextView) convertView.findViewById(R.id.dismiss_product_layout_goods_supply_tv);
            // Storing the holder in the tag is what lets the else branch find the row's views
            // again without another lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set visibility, because a recycled row keeps whatever state its previous
        // item left behind.
        if (entity.isSelected()) {
            viewHolder.addGoodsSelectedImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.addGoodsSelectedImg.setVisibility(View.GONE);
        }

        // The icon shows the current collect state; it changes only after the owner updates the
        // entity and the row is drawn again.
        if (entity.isCollection()){
            viewHolder.dismissProductLayoutCollectImg.setImageResource(R.drawable.collected_img);
        } else {
            viewHolder.dismissProductLayoutCollectImg.setImageResource(R.drawable.collect_img);
        }

        // The image view loads from the parsed URI string, so the entity must supply a non-null
        // image URL for Uri.parse.
        viewHolder.productListGoodsImg.setImageURI(Uri.parse(entity.getImageUrl()));
        viewHolder.productListGoodsTitleDescTv.setText(entity.getProductName());
        // Appending an empty string turns the value into text; a null value would show as the word
        // null.
        viewHolder.productListGoodsModelTv.setText(entity.getModelNumber() + "");
        viewHolder.productListGoodsPriceTv.setText(entity.getPrice());
        viewHolder.dismissProductLayoutGoodsnameTv.setText(entity.getProductName());
        viewHolder.dismissProductLayoutGoodsmodelTv.setText(entity.getModelNumber() + "");
        viewHolder.dismissProductLayoutGoodsstandardTv.setText(entity.getNorms() + "");
        // The year unit is appended to the shelf life number, so a value of 2 shows as 2年.
        viewHolder.dismissProductLayoutGoodsqualityTimeTv.setText(entity.getShelf_life() + "年");
        viewHolder.dismissProductLayoutGoodsSupplyTv.setText(entity.getShopName());
        // 点击商品标题
        viewHolder.productListGoodsTitleDescTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler gets what 6 with the product's link under the key jd_url and decides
                // what to do with it.
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putString("jd_url", entity.getJd_url());
                msg.setData(data);
                msg.what = 6;
                mHandler.sendMessage(msg);
            }
        });
        // Anonymous listeners can only use final locals, so the holder is copied into a final
        // variable before the panel listeners capture it.
        final ViewHolder finalViewHolder = viewHolder;
        // 显示商品信息界面
        viewHolder.showProductMsgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening shows the detail panel and attaches the slide-in animation; no check is
                // made whether the panel is already visible.
                if (!isShow) {
                    finalViewHolder.productDetailLaout.setVisibility(View.VISIBLE);
                    finalViewHolder.productDetailLaout.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in));
                }
            }
        });

        viewHolder.dismissProductMsgLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only happens when the panel is actually on screen, so a tap on an
                // already hidden panel does not replay the slide-out animation.
                if (finalViewHolder.productDetailLaout.isShown()) {
                    finalViewHolder.productDetailLaout.setVisibility(View.GONE);
                    finalViewHolder.productDetailLaout.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_out));
                }
            }
        });
        // 点击收藏按钮
        final int position1 = position;
        // Listeners are set again on every call, replacing those of the row's previous item, so a
        // recycled row never acts on an old entity.
        viewHolder.dismissProductLayoutCollectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity's current state picks the request: a collected item is uncollected,
                // any other item is collected.
                if (entity.isCollection()){
                    // 取消关注
                    cancleCollect(entity.getProductId(), position1);
                } else {
                    // 加关注
                    collect(entity.getProductId(), position1);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the views of one row so getView can refill a recycled row without searching the layout
     * again.
     */
    static class ViewHolder {
        @InjectView(R.id.product_list_goods_img)
        SimpleDraweeView productListGoodsImg;
        @InjectView(R.id.product_list_goods_title_desc_tv)
        TextView productListGoodsTitleDescTv;
        @InjectView(R.id.product_list_goods_model_tv)
        TextView productListGoodsModelTv;
        @InjectView(R.id.product_list_goods_price_tv)
        TextView productListGoodsPriceTv;
        // 商品介绍界面
        @InjectView(R.id.dismiss_product_layout_goodsname_tv)
        TextView dismissProductLayoutGoodsnameTv;
        @InjectView(R.id.dismiss_product_layout_collect_tv)
        FrameLayout dismissProductLayoutCollectTv;
        @InjectView(R.id.dismiss_product_layout_collect_img)
        ImageView dismissProductLayoutCollectImg;
        @InjectView(R.id.dismiss_product_layout_goodsmodel_tv)
        TextView dismissProductLayoutGoodsmodelTv;
        @InjectView(R.id.dismiss_product_layout_goodsstandard_tv)
        TextView dismissProductLayoutGoodsstandardTv;
        @InjectView(R.id.dismiss_product_layout_goodsquality_time_tv)
        TextView dismissProductLayoutGoodsqualityTimeTv;
        @InjectView(R.id.dismiss_product_layout_goods_supply_tv)
        TextView dismissProductLayoutGoodsSupplyTv;
        // 显示商品信息
        @InjectView(R.id.show_product_msg_layout)
        FrameLayout showProductMsgLayout;
        @InjectView(R.id.dismiss_product_msg_layout_view)
        View dismissProductMsgLayoutView;
        @InjectView(R.id.product_detail_laout)
        LinearLayout productDetailLaout;
        // 商品选中标记
        @InjectView(R.id.add_goods_selected_img)
        ImageView addGoodsSelectedImg;

        /**
         * Fields are filled by the ViewHolder binder through ButterKnife.inject, before getView
         * assigns them again by id.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


    // 关注
    private void collect(String productId, final int position){
        // The request body is a single-key JSON object, for example {"objectId":"123"} for product
        // id 123.
        Map<String, Object> list = new HashMap<String, Object>();
        list.put("objectId", productId);
        String paramsJson = new Gson().toJson(list);
        // The call returns at once; one of the two callbacks runs later with the outcome.
        OkHttpClientManager.postAsyn("http://www.shop-api.example/home/price/h5/collectGoods", paramsJson, new MyResultCallback<ResponseBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(mContext, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // A non-zero status code counts as failure: the user gets a toast and no message
                // reaches the handler.
                if (response.getStatus().getCode() != 0) {
                    ToastUtils.showShortTime(mContext, "操作失败，请重试");
                    return;
                }
                // On success the handler gets what 7 with collectionStatus true and the row
                // position; for example, collecting row 3 sends position 3, and the handler must
                // update that entity's collect flag itself.
                Bundle bundle = new Bundle();
                bundle.putBoolean("collectionStatus", true);
                bundle.putInt("position", position);
                Message msg = new Message();
                msg.what = 7;
                msg.setData(bundle);
                mHandler.sendMessage(msg);

            }
        });

    }


    // 取消关注
    private void cancleCollect(String productId, final int position){
        // Mirrors collect against the cancel endpoint with the same body and error handling.
        Map<String, Object> list = new HashMap<String, Object>();
        list.put("objectId", productId);
        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://www.shop-api.example/home/price/h5/cancleCollectGoods", paramsJson, new MyResultCallback<ResponseBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(mContext, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                if (response.getStatus().getCode() != 0) {
                    ToastUtils.showShortTime(mContext, "操作失败，请重试");
                    return;
                }
                Bundle bundle = new Bundle();
                // Success reports collectionStatus false with the row position, using the same
                // what 7 as collect, so the handler tells the two cases apart only by this flag.
                bundle.putBoolean("collectionStatus", false);
                bundle.putInt("position", position);
                Message msg = new Message();
                msg.what = 7;
                msg.setData(bundle);
                mHandler.sendMessage(msg);

            }
        });

    }

}
