/*
 * Displays a list of GoodsSpecItemBean as spec tags, each showing its name. A selected tag is
 * orange with white text; an unselected one is plain with color_74 text. The list comes from the
 * constructor or updateAdapter. getView reads it on each bind and reuses row views through the
 * ViewHolder kept in the view tag.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods;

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

public class ConfirmAddGoodsProductDialogGridItemAdapter extends BaseAdapter {

    Context mContext;

    /**
     * Starts empty, but the constructor replaces it with the caller's list, so the count and items
     * follow that list.
     */
    private List<GoodsSpecItemBean> specItemList = new ArrayList<>();


    /**
     * Only swaps the list reference; the grid shows the new specs once the caller invokes
     * notifyDataSetChanged.
     */
    public void updateAdapter(List<GoodsSpecItemBean> specItemList) {
        this.specItemList = specItemList;
    }


    public ConfirmAddGoodsProductDialogGridItemAdapter(Context context, List<GoodsSpecItemBean> specItemList) {
        this.mContext = context;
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
        final GoodsSpecItemBean specItemBean = specItemList.get(position);
        ViewHolder holder;
        if (convertView == null) {


            // Rows are inflated without a parent, so the layout params of the XML root are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.product_dialog_listitem_griditem_layout, null);
            holder = new ViewHolder(convertView);
            holder.specItemLayoutBgFl = (FrameLayout) convertView.findViewById(R.id.spec_item_layout_bg_fl);
            holder.specItemLayoutDescTv = (TextView) convertView.findViewById(R.id.spec_item_layout_desc_tv);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.specItemLayoutDescTv.setText(specItemBean.getName());

        // Both branches restyle the row because convertView may still carry the previous spec's
        // background and colour.
        if (specItemBean.isSelected()) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_orange_bg);
            holder.specItemLayoutBgFl.setBackground(drawable);
            holder.specItemLayoutDescTv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_bg);
            holder.specItemLayoutBgFl.setBackground(drawable);
            holder.specItemLayoutDescTv.setTextColor(mContext.getResources().getColor(R.color.color_74));
        }


        return convertView;
    }


    /**
     * Holds the two row views so rebinding skips the lookups. ButterKnife fills them when the
     * holder is built, and getView assigns them again by id.
     */
    class ViewHolder {
        @InjectView(R.id.spec_item_layout_desc_tv)
        TextView specItemLayoutDescTv;
        @InjectView(R.id.spec_item_layout_bg_fl)
        FrameLayout specItemLayoutBgFl;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
