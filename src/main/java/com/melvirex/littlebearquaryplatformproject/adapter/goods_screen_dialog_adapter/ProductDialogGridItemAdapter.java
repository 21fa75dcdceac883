/*
 * Supplies grid cells for GoodsSpecItemBean options, each showing the option name on a rounded
 * background that marks selection. Selected cells get spec_round_orange_bg with white text, and
 * others get spec_round_bg with color_74 text. The caller's list is kept by reference and replaced
 * by updateAdapter, and cells are recycled via a ViewHolder held in the view tag.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods_screen_dialog_adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsSpecItemBean;

import java.util.ArrayList;
import java.util.List;

public class ProductDialogGridItemAdapter extends BaseAdapter {
    private List<GoodsSpecItemBean> specItemList = new ArrayList<>();
    Context mContext;
    public ProductDialogGridItemAdapter(Context context, List<GoodsSpecItemBean> specItemList) {
        mContext = context;
        this.specItemList = specItemList;
    }
    /**
     * Only the reference changes, so counts and cells read the new list on their next call.
     */
    public void updateAdapter(List<GoodsSpecItemBean> specItemList){
        this.specItemList = specItemList;
    }
    @Override
    public int getCount() {
        return specItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return specItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsSpecItemBean specItemBean = specItemList.get(position);
        ViewHolder viewHolder = null;
        // Cells are inflated only when nothing is offered for reuse. The holder is stored as the
        // tag so reuse can skip the view lookups.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.product_dialog_listitem_griditem_layout, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.specItemLayoutBgFl = (FrameLayout) convertView.findViewById(R.id.spec_item_layout_bg_fl);
            viewHolder.specItemLayoutDescTv = (TextView) convertView.findViewById(R.id.spec_item_layout_desc_tv);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.specItemLayoutDescTv.setText(specItemBean.getName());
        // Both branches reset the background and the text color, because a reused cell keeps the
        // styling of the option it showed before. For example, a cell that last showed a selected
        // option would stay highlighted for an unselected one.
        if (specItemBean.isSelected()){
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_orange_bg);
            viewHolder.specItemLayoutBgFl.setBackground(drawable);
            viewHolder.specItemLayoutDescTv.setTextColor(mContext.getResources().getColor(R.color.white));

        }else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_bg);
            viewHolder.specItemLayoutBgFl.setBackground(drawable);
            viewHolder.specItemLayoutDescTv.setTextColor(mContext.getResources().getColor(R.color.color_74));

        }
        return convertView;
    }

    /**
     * Unlike the static holders in the other adapters, this is an inner class, so each instance
     * also keeps a reference to its adapter.
     */
    class ViewHolder {
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
        @InjectView(R.id.spec_item_layout_desc_tv)
        TextView specItemLayoutDescTv;
        @InjectView(R.id.spec_item_layout_bg_fl)
        FrameLayout specItemLayoutBgFl;
    }

}
