/*
 * Backs a list in which each row pairs a GoodsPropertyBean's name with the property value
 * currently selected for it. The caller's list is held by reference and swapped by updateAdapter.
 * getCount, getItem and getView all index into whichever list is current, and rows are reused
 * through a ViewHolder kept in the view's tag.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsPropertyBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsScreenShopSortAdapter extends BaseAdapter {
    private List<GoodsPropertyBean> propertyList = new ArrayList<>();
    Context mContext;
    public GoodsScreenShopSortAdapter(Context context, List<GoodsPropertyBean> propertyList) {
        mContext = context;
        this.propertyList = propertyList;
    }
    /**
     * Replaces the reference only, so the new list is read on the next getCount and getView.
     */
    public void updateAdapter(List<GoodsPropertyBean> propertyList){
        this.propertyList = propertyList;
    }
    @Override
    public int getCount() {
        return propertyList.size();
    }

    @Override
    public Object getItem(int position) {
        return propertyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsPropertyBean bean = propertyList.get(position);
        ViewHolder viewHolder = null;
        // On first use of a row, inflate the layout and keep the holder in the view's tag so a
        // recycled row can skip the lookups.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_screen_shop_sort_listitem_layout,null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.sortPropertiesTv = (TextView) convertView.findViewById(R.id.sort_properties_tv);
            viewHolder.sortPropertiesSelectedTv = (TextView) convertView.findViewById(R.id.sort_properties_selected_tv);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.sortPropertiesTv.setText(bean.getName());
        // Both texts are set on every call, which overwrites anything a recycled row showed for an
        // earlier position.
        viewHolder.sortPropertiesSelectedTv.setText(bean.getSelected_property());

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.sort_properties_tv)
        TextView sortPropertiesTv;
        @InjectView(R.id.sort_properties_selected_tv)
        TextView sortPropertiesSelectedTv;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
