/*
 * Lists CategoryBean entries, one row each, with the bean's cat value as the label and a check
 * image shown only for selected beans. The list is taken by reference in the constructor and
 * replaced by updateAdapter, and every lookup indexes it by position. Rows share
 * all_skill_list_item_layout with BrandListAdapter and ScreenDialogSpecListAdapter.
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
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.CategoryBean;

import java.util.ArrayList;
import java.util.List;

//列表适配器
public class ProductDialogMyCollectionListAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryBean> categorysList = new ArrayList<>();

    public ProductDialogMyCollectionListAdapter(Context context, List<CategoryBean> categorysList) {
        this.context = context;
        this.categorysList = categorysList;
    }
    /**
     * Swaps the reference, so the next getCount and getView read from the new list.
     */
    public void updateAdapter(List<CategoryBean> categorysList){
        this.categorysList = categorysList;
    }
    @Override
    public int getCount() {
        return categorysList.size();
    }

    @Override
    public Object getItem(int position) {
        return categorysList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryBean bean = categorysList.get(position);
        ViewHolder viewHolder = null;
        // New rows are inflated and tagged with their holder, and recycled rows get the holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.all_skill_list_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.idNum = (TextView) convertView.findViewById(R.id.id_num);
            viewHolder.selectedImg = (ImageView) convertView.findViewById(R.id.selected_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Concatenating with an empty string turns getCat()'s result into text whatever its type,
        // and a null object would show as "null".
        viewHolder.idNum.setText(bean.getCat() + "");

        // Visibility is set in both branches so a recycled row never carries over the previous
        // item's check.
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
