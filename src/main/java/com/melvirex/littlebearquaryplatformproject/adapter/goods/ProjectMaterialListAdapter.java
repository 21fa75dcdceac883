/*
 * Shows budget materials as list rows, each with a picture, descriptive texts, unit price,
 * quantity, line total and a favourite toggle. getView inflates a row or reuses a recycled one,
 * keeps its views in a ViewHolder stored as the row's tag, fills them from the item at that
 * position and installs a click listener on the favourite frame. A click posts a collect or cancel
 * request carrying the material id. On status code 0 the adapter sends the Handler given to the
 * constructor a message with the new favourite state and the row position; on any other code it
 * shows a toast. The adapter never changes the item itself, so a row shows the new state only
 * after its data is changed elsewhere and the row is bound again.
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
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetMaterialVO;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectMaterialListAdapter extends BaseAdapter {

    /**
     * Holds the reference passed to the constructor or to updateList, not a copy, and must not be
     * null because getCount reads its size.
     */
    private List<BudgetMaterialVO> list = new ArrayList<>();
    private Context mContext;
    private Handler mHandler;
    private boolean isfollow = false;

    public ProjectMaterialListAdapter(Context context, List<BudgetMaterialVO> list, Handler mhandler) {
        this.mContext = context;
        this.list = list;
        // Every successful favourite change is reported through this Handler, never by changing
        // the list.
        this.mHandler = mhandler;
    }

    /**
     * Only the reference is swapped; nothing here calls notifyDataSetChanged, so the caller must
     * call it for visible rows to redraw.
     */
    public void updateList(List<BudgetMaterialVO> list) {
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
        // The id is just the index, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A position outside the list throws IndexOutOfBoundsException before any view work.
        final BudgetMaterialVO vo = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null root means the layout_ parameters on the row's root element
            // are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.project_material_list_item_layout, null);
            holder = new ViewHolder(convertView);
            holder.constructionItemProjectImg = (SimpleDraweeView) convertView.findViewById(R.id.construction_item_project_img);
            holder.constructionItemGoodsDescTv = (TextView) convertView.findViewById(R.id.construction_item_goods_desc_tv);
            holder.constructionItemMaterialDescTv = (TextView) convertView.findViewById(R.id.construction_item_material_desc_tv);
            holder.constructionItemMaterialStanderdTv = (TextView) convertView.findViewById(R.id.construction_item_material_standerd_tv);
            holder.constructionItemLossAmountTv = (TextView) convertView.findViewById(R.id.construction_item_loss_amount_tv);
            holder.constructionItemMainMaterialPriceTv = (TextView) convertView.findViewById(R.id.construction_item_main_material_price_tv);
            holder.constructionItemMaterialSizeTv = (TextView) convertView.findViewById(R.id.construction_item_material_size_tv);
            holder.constructionItemMaterialUnimTv = (TextView) convertView.findViewById(R.id.construction_item_material_unim_tv);
            holder.constructionItemProjectCoastDescTv = (TextView) convertView.findViewById(R.id.construction_item_project_coast_desc_tv);
            holder.constructionItemCollectImg = (ImageView) convertView.findViewById(R.id.construction_item_collect_img);
            holder.priceUnitNameTv = (TextView) convertView.findViewById(R.id.price_unit_name_tv);
            holder.constructionItemCollectFl = (FrameLayout) convertView.findViewById(R.id.construction_item_collect_fl);
            // Storing the holder as the tag lets a recycled row skip every findViewById on its
            // next bind.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The picture URL must not be null, since Uri.parse rejects a null string.
        holder.constructionItemProjectImg.setImageURI(Uri.parse(vo.getPicUrl()));
        holder.constructionItemGoodsDescTv.setText(vo.getCategoryName());
        // String concatenation turns the model number into text; a null reference would show as
        // "null".
        holder.constructionItemMaterialDescTv.setText(vo.getModelNumber() + "");
        holder.constructionItemMaterialStanderdTv.setText(vo.getNorms());
        holder.constructionItemLossAmountTv.setText(vo.getMaterialNorms());
        // The pattern groups thousands and keeps at most two decimals with no trailing zeros:
        // 1234567.891 shows as "1,234,567.89" and 3.0 as "3". The default rounding is half-even,
        // and the grouping symbol comes from the default locale.
        holder.constructionItemMainMaterialPriceTv.setText(new DecimalFormat("###,###,###.##").format(vo.getPrice()) + "");
        holder.priceUnitNameTv.setText("元/" + vo.getSalesUnitName());
        holder.constructionItemMaterialSizeTv.setText(new DecimalFormat("###,###,###.##").format(vo.getQuantity()) + "");
        holder.constructionItemMaterialUnimTv.setText(vo.getSalesUnitName());
        // The row total is price times quantity in exact decimal arithmetic, formatted the same
        // way: 12.5 × 4 shows as "￥50".
        holder.constructionItemProjectCoastDescTv.setText("￥" + new DecimalFormat("###,###,###.##").format(new BigDecimal(vo.getPrice().toString()).multiply(new BigDecimal(vo.getQuantity().toString()))));

        // Both branches set the background and the icon because a recycled row still shows
        // whatever the previous item left there.
        if (vo.isCollection()) {
            holder.constructionItemCollectFl.setBackgroundResource(R.drawable.rb_switch_orange);
            holder.constructionItemCollectImg.setImageResource(R.drawable.collected_img);
            isfollow = true;
        } else {
            holder.constructionItemCollectFl.setBackgroundResource(R.drawable.rb_switch_unselect);
            holder.constructionItemCollectImg.setImageResource(R.drawable.collect_img);

            isfollow = false;
        }
        // Each bind replaces the listener. It captures this binding's item and position and reads
        // isCollection() at click time, so repeated clicks before the data is refreshed send the
        // same request again.
        holder.constructionItemCollectFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vo.isCollection()) {
                    cancleCollect(vo.getMaterialId(), position);
                } else {
                    collect(vo.getMaterialId(), position);
                }
            }
        });

        return convertView;
    }

    static
    class ViewHolder {
        @InjectView(R.id.construction_item_collect_fl)
        FrameLayout constructionItemCollectFl;
        @InjectView(R.id.construction_item_project_img)
        SimpleDraweeView constructionItemProjectImg;//项目图片
        @InjectView(R.id.construction_item_goods_desc_tv)
        TextView constructionItemGoodsDescTv;//商品描述
        @InjectView(R.id.construction_item_material_desc_tv)
        TextView constructionItemMaterialDescTv;//物料描述
        @InjectView(R.id.construction_item_material_standerd_tv)
        TextView constructionItemMaterialStanderdTv;//物料规格
        @InjectView(R.id.construction_item_loss_amount_tv)
        TextView constructionItemLossAmountTv;//损耗量
        @InjectView(R.id.construction_item_main_material_price_tv)
        TextView constructionItemMainMaterialPriceTv;//主材单价
        @InjectView(R.id.construction_item_material_size_tv)
        TextView constructionItemMaterialSizeTv;//用量
        @InjectView(R.id.construction_item_material_unim_tv)
        TextView constructionItemMaterialUnimTv;//单位
        @InjectView(R.id.construction_item_project_coast_desc_tv)
        TextView constructionItemProjectCoastDescTv;//项目费用
        @InjectView(R.id.construction_item_collect_img)
        ImageView constructionItemCollectImg;//收藏图片
        @InjectView(R.id.price_unit_name_tv)
        TextView priceUnitNameTv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


    //关注
    private void collect(long objectId, final int position) {
        Map<String, Object> list = new HashMap<>();
        // Gson turns this map into the request body, for example {"objectId":123}.
        list.put("objectId", objectId);
        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://www.shop-host.example/home/price/h5/collectGoods", paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network failure only a toast appears; the Handler gets no message and the
                // row stays as it was.
                ToastUtils.showShortTime(mContext, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Only status code 0 counts as success; any other shows a toast. The position is
                // the index captured when the row was bound, so the receiver must match it
                // against the current list.
                if (response.getStatus().getCode() != 0) {
                    ToastUtils.showShortTime(mContext, "操作失败，请重试");
                    return;
                }
                // The receiver tells the two actions apart only by the "collectionStatus" key,
                // because both send what = 0; true means the item is now a favourite.
                Bundle bundle = new Bundle();
                bundle.putBoolean("collectionStatus", true);
                bundle.putInt("position", position);
                Message message = new Message();
                message.what = 0;
                message.setData(bundle);
                mHandler.sendMessage(message);
                isfollow = false;
            }
        });
    }


    //取消关注
    private void cancleCollect(long objectid, final int position) {
        // Works like collect but calls the cancel endpoint, and on success reports
        // collectionStatus false.
        Map<String, Object> list = new HashMap<>();
        list.put("objectId", objectid);
        String paramsJson = new Gson().toJson(list);
        OkHttpClientManager.postAsyn("http://www.shop-host.example/home/price/h5/cancleCollectGoods", paramsJson, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // As in collect, a failure leaves the row unchanged and sends nothing to the
                // Handler.
                ToastUtils.showShortTime(mContext, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // Any code other than 0 is treated as a failure: a toast appears and no message is
                // sent.
                if (response.getStatus().getCode() != 0) {
                    ToastUtils.showShortTime(mContext, "操作失败，请重试");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("collectionStatus", false);
                bundle.putInt("position", position);
                Message message = new Message();
                message.what = 0;
                message.setData(bundle);
                mHandler.sendMessage(message);
                isfollow = false;
            }
        });
    }

}
