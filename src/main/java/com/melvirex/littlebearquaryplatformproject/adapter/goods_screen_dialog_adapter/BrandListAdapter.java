/*
 * Feeds a list widget with one row per GoodsPropertyItemBean, showing the bean's name and a check
 * image that is visible only for selected beans. The adapter holds the caller's list by reference,
 * set in the constructor or by updateList, and every count, item and row lookup reads that current
 * list. Rows are recycled through a ViewHolder stored as the row view's tag.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsPropertyItemBean;

import java.util.ArrayList;
import java.util.List;

//列表适配器
public class BrandListAdapter extends BaseAdapter {
    private Context context;
    public List<GoodsPropertyItemBean> propertyItemBeanList = new ArrayList<>();

    public BrandListAdapter(Context context, List<GoodsPropertyItemBean> propertyItemBeanList) {
        this.context = context;
        this.propertyItemBeanList = propertyItemBeanList;
    }
    /**
     * Swaps the backing list reference, so later getCount and getView calls read the new list.
     */
    public void updateList(List<GoodsPropertyItemBean> list){
        this.propertyItemBeanList = list;
    }
    @Override
    public int getCount() {
        return propertyItemBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return propertyItemBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsPropertyItemBean bean = propertyItemBeanList.get(position);
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is offered, so a new row is inflated and its
        // holder attached as the tag. Otherwise the holder saved on the recycled row is reused
        // without new lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.all_skill_list_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.idNum = (TextView) convertView.findViewById(R.id.id_num);
            viewHolder.selectedImg = (ImageView) convertView.findViewById(R.id.selected_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Appending an empty string turns the name into text even when it is null, which then
        // shows as "null".
        viewHolder.idNum.setText(bean.getName()+"");
        // Both branches set visibility because a recycled row keeps whatever its previous item
        // left. For example, a row reused from a selected item would otherwise keep showing the
        // check.
        if (bean.isSelected()){
            viewHolder.selectedImg.setVisibility(View.VISIBLE);
        }else {
            viewHolder.selectedImg.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.id_num)
        TextView idNum;
        @InjectView(R.id.selected_img)
        ImageView selectedImg;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
