/*
 * Shows one row per GoodsSpecBean, with the spec's name beside its selected option name, using the
 * same row layout as GoodsScreenShopSortAdapter. The list passed as propertyList is stored by
 * reference in specList, and updateAdapter swaps it. The other methods read the current specList
 * by position.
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
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsSpecBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsScreenSpecListSortAdapter extends BaseAdapter {
    private List<GoodsSpecBean> specList = new ArrayList<>();
    Context mContext;
    public GoodsScreenSpecListSortAdapter(Context context, List<GoodsSpecBean> propertyList) {
        mContext = context;
        this.specList = propertyList;
    }
    /**
     * This is a reference swap only, so the next getCount and getView read the new list.
     */
    public void updateAdapter(List<GoodsSpecBean> propertyList){
        this.specList = propertyList;
    }
    @Override
    public int getCount() {
        return specList.size();
    }

    @Override
    public Object getItem(int position) {
        return specList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An index outside 0 to getCount()-1 makes this get throw, so position must fit the
        // current list's size.
        GoodsSpecBean bean = specList.get(position);
        ViewHolder viewHolder = null;
        // Inflating only when no view is offered for reuse, and tagging it with its holder, keeps
        // findViewById off the path for reused rows.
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
        viewHolder.sortPropertiesSelectedTv.setText(bean.getSelectedName());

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
