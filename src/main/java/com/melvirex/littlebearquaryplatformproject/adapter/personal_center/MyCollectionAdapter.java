/*
 * Lists the user's collected goods, one row per CollectionBean, and reuses row views through a
 * ViewHolder kept in each view's tag. getView first blanks the picture and the three texts, then
 * fills only the fields the goods data actually supplies. It then shows or hides the checkbox
 * according to the entity's edit flag. The list is held by reference and updateList only swaps it,
 * so notifyDataSetChanged is needed before new data appears.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsDetailBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.CollectionBean;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏列表的adapter
 */
public class MyCollectionAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the caller's list. That list must not be null,
     * because getCount and getView read it directly.
     */
    private List<CollectionBean> list=new ArrayList<CollectionBean>();
    Context mContext;
    private Handler mHandler;
    private boolean isShow;

    public MyCollectionAdapter(Context mContext,List<CollectionBean> list,Handler mHandler) {
        this.mContext = mContext;
        this.list = list;
        this.mHandler=mHandler;
    }
    /**
     * Swaps the reference only; call notifyDataSetChanged afterwards for the ListView to redraw.
     */
    public void updateList(List<CollectionBean> list) {
        this.list =list;
    }
    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem(int position) {

        return list.get(position);
    }


    /**
     * Positions double as ids, so an id stops pointing to the same item once the list changes.
     */
    @Override
    public long getItemId(int position) {

        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //用ViewHolder模式生成的adapter
        ViewHolder holder;
        CollectionBean entity=list.get(position);
        // getGoodJson must not return null. getData may return null, in which case the goods
        // fields are left blank and only the checkbox state is updated.
        GoodsDetailBean bean=entity.getGoodJson().getData();
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.my_collection_list_item_layout,null);
            holder= new ViewHolder(convertView);
            holder. myCollectionListitemCb=(CheckBox)convertView.findViewById(R.id.my_collection_listitem_cb);
            holder. myCollectionGoodsImg=(SimpleDraweeView)convertView.findViewById(R.id.my_collection_goods_img);
            holder.myCollectionListitemGoodsnameTv=(TextView)convertView.findViewById(R.id.my_collection_listitem_goodsname_tv);
            holder.myCollectionListitemGoodsNormsTv=(TextView)convertView.findViewById(R.id.my_collection_listitem_goods_norms_tv);
            holder.myCollectionListitemGoodsPriceTv=(TextView)convertView.findViewById(R.id.my_collection_listitem_goods_price_tv);
            convertView.setTag(holder);//绑定ViewHolder对象
        }
        else {
            holder = (ViewHolder) convertView.getTag();//取出ViewHolder对象
        }

        // Rows are recycled, so blanking every field first is needed. Without it, a row with no
        // goods data, or lacking a picture, name, norms or price, would keep the image and text of
        // the item it last displayed. The cast selects the Uri overload of setImageURI for the
        // null.
        holder.myCollectionGoodsImg.setImageURI((Uri) null);
        holder.myCollectionListitemGoodsnameTv.setText("");
        holder.myCollectionListitemGoodsNormsTv.setText("");
        holder.myCollectionListitemGoodsPriceTv.setText("");
        if(bean != null){
            //显示商品图片
            if (!StringUtils.isNull(bean.getPic())){
                holder.myCollectionGoodsImg.setImageURI(Uri.parse(bean.getPic()));
            }
            if (!StringUtils.isNull(bean.getName())){
                holder.myCollectionListitemGoodsnameTv.setText(bean.getName());
            }

            if (!StringUtils.isNull(bean.getNorms())){
                holder.myCollectionListitemGoodsNormsTv.setText(bean.getNorms());
            }

            if (!StringUtils.isNull(bean.getPrice())){
                // The price gets a leading ￥ sign, so a price of 29.9 shows as ￥29.9.
                holder.myCollectionListitemGoodsPriceTv.setText("￥"+bean.getPrice());
            }
        }
        // Visibility and checked state are both set every time, so a recycled checkbox reflects
        // this entity's edit mode and selection rather than the previous row's.
        if(entity.isEdit()){
            holder.myCollectionListitemCb.setVisibility(View.VISIBLE);
            if (entity.isChecked()){
                holder.myCollectionListitemCb.setChecked(true);
            }else{
                holder.myCollectionListitemCb.setChecked(false);
            }
        }else{
            holder.myCollectionListitemCb.setVisibility(View.GONE);
        }
        return convertView;
    }
    static class ViewHolder {
        @InjectView(R.id.my_collection_listitem_cb)
        CheckBox myCollectionListitemCb;
        @InjectView(R.id.my_collection_goods_img)
        SimpleDraweeView myCollectionGoodsImg;
        @InjectView(R.id.my_collection_listitem_goodsname_tv)
        TextView myCollectionListitemGoodsnameTv;
        @InjectView(R.id.my_collection_listitem_goods_norms_tv)
        TextView myCollectionListitemGoodsNormsTv;
        @InjectView(R.id.my_collection_listitem_goods_price_tv)
        TextView myCollectionListitemGoodsPriceTv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

}
