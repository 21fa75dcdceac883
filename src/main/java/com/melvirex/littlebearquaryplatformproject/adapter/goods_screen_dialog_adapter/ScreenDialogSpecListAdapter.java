/*
 * Shows GoodsSpecItemBean options as a check list, where each row shows the name and shows the
 * check image only for a selected bean. The public list field holds the caller's list by reference
 * and is replaced by updateList. getCount, getItem and getView read it by position, and rows are
 * reused through a ViewHolder kept in the view tag.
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
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsSpecItemBean;

import java.util.ArrayList;
import java.util.List;

//列表适配器
public class ScreenDialogSpecListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The field is public, so other code can read or replace it directly, and the empty list it
     * starts with is overwritten by the constructor.
     */
    public List<GoodsSpecItemBean> propertyItemBeanList = new ArrayList<>();

    public ScreenDialogSpecListAdapter(Context context, List<GoodsSpecItemBean> propertyItemBeanList) {
        this.context = context;
        this.propertyItemBeanList = propertyItemBeanList;
    }
    public void updateList(List<GoodsSpecItemBean> list){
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
        GoodsSpecItemBean bean = propertyItemBeanList.get(position);
        ViewHolder viewHolder = null;
        // Only a missing convertView causes inflation. Its holder is saved as the tag, and reused
        // rows fetch it back instead of looking views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.all_skill_list_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.idNum = (TextView) convertView.findViewById(R.id.id_num);
            viewHolder.selectedImg = (ImageView) convertView.findViewById(R.id.selected_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.idNum.setText(bean.getName()+"");
        // The GONE branch matters: without it, a reused row that showed a selected option would
        // keep its check for an unselected one.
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
