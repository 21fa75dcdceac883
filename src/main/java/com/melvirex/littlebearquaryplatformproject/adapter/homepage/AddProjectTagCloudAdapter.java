/*
 * Supplies one tag view per DemandArea to a TagCloudLayout and paints it in one of three styles:
 * orange with white text when selected, gray with white text when already selected, and plain with
 * color_74 text otherwise. When a tag is tapped, AddProjectItemAdapter calls updateItemData. That
 * method stores the area at the index whose id matches and posts the index to an internal handler.
 * The handler runs updateItem, which repaints just that child view without rebuilding the layout.
 * setListView must have supplied the layout beforehand, or the repaint is skipped.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.DemandArea;
import com.melvirex.littlebearquaryplatformproject.view.tagcloud.TagCloudLayout;

import java.util.ArrayList;
import java.util.List;

public class AddProjectTagCloudAdapter extends BaseAdapter {

    private TagCloudLayout mListView;
    Context mContext;

    /**
     * The constructor replaces this with the caller's list, held by reference. updateItemData
     * writes into that same list.
     */
    private List<DemandArea> areaList = new ArrayList<DemandArea>();
    private int list_position;
    // 通知UI更新操作
    private Handler mHandler;

    @SuppressLint("HandlerLeak")
    private Handler han = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            updateItem(msg.arg1);
        }
    };

    public AddProjectTagCloudAdapter(Context mContext, List<DemandArea> list) {
        super();
        this.mContext = mContext;
        this.areaList = list;
    }

    // 刷新
    public void updateAdapter(List<DemandArea> list) {
        // Swaps the reference only; nothing is redrawn until notifyDataSetChanged or
        // updateItemData is called.
        this.areaList = list;
    }

    @Override
    public int getCount() {
        return areaList.size();
    }

    //自定义一个方法把listView传递进来
    public void setListView(TagCloudLayout lisv) {
        // Kept so updateItem can reach a tag's child view directly. While it is null, updateItem
        // does nothing.
        this.mListView = lisv;
    }

    @Override
    public Object getItem(int position) {
        return areaList.get(position);
    }

    @SuppressWarnings({"static-access", "deprecation"})
    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings({"static-access", "deprecation"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final DemandArea area = areaList.get(position);
        if (null == convertView) {
            //加载自定义Item布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.product_dialog_listitem_griditem_layout, null);
            holder = new ViewHolder(convertView);
            holder.specItemLayoutBgFl = (FrameLayout) convertView.findViewById(R.id.spec_item_layout_bg_fl);
            holder.specItemLayoutDescTv = (TextView) convertView.findViewById(R.id.spec_item_layout_desc_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.specItemLayoutDescTv.setText(area.getAreaName());
        // Selection takes precedence over the already-selected state. An area with both flags set
        // is painted orange, not gray.
        if (area.isSelectedFlag()) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_orange_bg);
            holder.specItemLayoutBgFl.setBackground(drawable);
            holder.specItemLayoutDescTv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            if (area.isAlreadySelected()) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_gray_bg);
                holder.specItemLayoutBgFl.setBackground(drawable);
                holder.specItemLayoutDescTv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_bg);
                holder.specItemLayoutBgFl.setBackground(drawable);
                holder.specItemLayoutDescTv.setTextColor(mContext.getResources().getColor(R.color.color_74));
            }
        }
        return convertView;
    }

    // UI更新操作
    private void updateList(DemandArea vo, int listPosition, int areaPosition, Handler mHandler) {
        // Packs the area with its outer row and tag positions into a what=2 message for the given
        // handler, under the keys demandArea, listPosition and areaPosition.
        Message message = new Message();
        message.what = 2;

        Bundle bundle = new Bundle();
        bundle.putSerializable("demandArea", vo);
        bundle.putInt("listPosition", listPosition);
        bundle.putInt("areaPosition", areaPosition);
        message.setData(bundle);

        mHandler.sendMessage(message);
    }

    /**
     * Holds one tag's views. The constructor's ButterKnife.inject fills both fields through the
     * matching ViewInjector.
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

    /**
     * Finds the index by matching ids. The loop does not stop early, so if several areas share an
     * id, the last one wins. The index travels in arg1, and the redraw happens later on the
     * handler's thread, after this call returns.
     */
    public void updateItemData(DemandArea item) {
        Message msg = Message.obtain();
        int ids = -1;
        for (int i = 0; i < areaList.size(); i++) {

            if (areaList.get(i).getId() == item.getId()) {
                ids = i;
            }
        }
        msg.arg1 = ids;
        // Puts the passed object in the list slot, so a different DemandArea instance with the
        // same id replaces the stored one.
        areaList.set(ids,item);
        han.sendMessage(msg);
    }

    /**
     * Repaints one tag in place using the same three-style rule as getView, without notifying the
     * layout of a data change.
     */
    @SuppressLint("NewApi")
    private void updateItem(int index) {
        if (mListView != null) {
            // The list index is shifted by this value to pick the child. For example, index 3 with
            // a value of 0 reads the fourth child.
            int visiblePosition = mListView.getVerticalScrollbarPosition();
            //根据编号得到对应的view
            View view = mListView.getChildAt(index - visiblePosition);

            //直接取view里面的控件
            FrameLayout specItemLayoutBgFl = (FrameLayout) view.findViewById(R.id.spec_item_layout_bg_fl);
            TextView specItemLayoutDescTv = (TextView) view.findViewById(R.id.spec_item_layout_desc_tv);

            //设置颜色

            DemandArea area = (DemandArea) getItem(index);
            // Text and style are read back from the adapter's list, so they reflect the area just
            // stored by updateItemData.
            specItemLayoutDescTv.setText(area.getAreaName());

            if (area.isSelectedFlag()) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_orange_bg);
                specItemLayoutBgFl.setBackground(drawable);
                specItemLayoutDescTv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                if (area.isAlreadySelected()) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_gray_bg);
                    specItemLayoutBgFl.setBackground(drawable);
                    specItemLayoutDescTv.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_bg);
                    specItemLayoutBgFl.setBackground(drawable);
                    specItemLayoutDescTv.setTextColor(mContext.getResources().getColor(R.color.color_74));
                }
            }
        }
    }

}
