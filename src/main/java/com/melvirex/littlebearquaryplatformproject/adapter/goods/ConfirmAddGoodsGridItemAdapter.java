/*
 * Shows a list of DemandArea entries as tags, each labelled with the area name. A selected tag is
 * orange with white text; an unselected one is plain with color_74 text. getView binds rows
 * through a ViewHolder kept in the view tag. updateItemData swaps in a changed entry by id and
 * posts to the private handler han, whose callback updateItem redraws only that child of the
 * TagCloudLayout given to setListView instead of the whole layout. updateList packs an area and
 * its positions into a message with what 2 for the handler passed to the constructor.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods;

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

import java.util.List;

public class ConfirmAddGoodsGridItemAdapter extends BaseAdapter {


    Context mContext;

    private List<DemandArea> areaList;

    /**
     * Row indexes from the constructor: the project list adapter passes its own listPosition here
     * and its row index as listProjectPosition.
     */
    private int listPosition;

    private int listProjectPosition;

    private Handler mHandler;

    /**
     * Target of single-tag redraws; until setListView is called, updateItem does nothing.
     */
    private TagCloudLayout mListView;


    public ConfirmAddGoodsGridItemAdapter(Context context, List<DemandArea> demandAreas,Handler mHandler,int listPosition,int listProjectPosition) {
        this.mContext = context;
        this.areaList = demandAreas;
        this.mHandler = mHandler;
        this.listPosition = listPosition;
        this.listProjectPosition = listProjectPosition;
    }

    public void setListView(TagCloudLayout lisv) {
        this.mListView = lisv;
    }



    @Override
    public int getCount() {
        return areaList.size();
    }

    @Override
    public Object getItem(int position) {
        return areaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DemandArea area = areaList.get(position);
        final ViewHolder holder;
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.product_dialog_listitem_griditem_layout, null);
            holder = new ViewHolder(convertView);
            holder.specItemLayoutBgFl = (FrameLayout) convertView.findViewById(R.id.spec_item_layout_bg_fl);
            holder.specItemLayoutDescTv = (TextView) convertView.findViewById(R.id.spec_item_layout_desc_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.specItemLayoutDescTv.setText(area.getAreaName());

        // Both branches set background and text colour, because a recycled convertView otherwise
        // keeps the look the previous area gave it.
        if (area.isSelectedFlag()) {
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
     * Bundles the area under demandArea and the outer list index, project row index and tag
     * position under their own keys, then sends the message with what 2 to the handler given at
     * construction.
     */
    private void updateList(DemandArea vo,int listPosition,int listProjectPosition,int position) {
        Message message = new Message();
        message.what = 2;
        Bundle bundle = new Bundle();
        bundle.putSerializable("demandArea", vo);
        bundle.putInt("listPosition",listPosition);
        bundle.putInt("listProjectPosition",listProjectPosition);
        bundle.putInt("position",position);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }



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
     * 刷新单个Item
     */
    @SuppressLint("HandlerLeak")
    private Handler han = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // arg1 carries the tag index set in updateItemData. This Handler runs on the looper of
            // the thread that built the adapter, so the redraw happens after updateItemData has
            // returned.
            updateItem(msg.arg1);
        }

    };
    /**
     * Finds the entry whose id equals the item's id, keeping the last match if ids repeat. It then
     * replaces that entry in areaList and queues a redraw of that index. For example, ids 7, 9, 7
     * and an item with id 7 give index 2.
     */
    public void updateItemData(DemandArea item)
    {
        Message msg=Message.obtain();
        int ids=-1;
        for (int i = 0; i < areaList.size(); i++) {
            if(areaList.get(i).getId() == item.getId()){
                ids = i;
            }
        }
        msg.arg1=ids;
        areaList.set(ids, item);
        han.sendMessage(msg);
    }

    // Redraws only the child view that shows the item at index
    private void updateItem(int index) {
        if(mListView != null)
        {
            // The child offset is index minus this value; for example, index 4 with a value of 0
            // reads child 4.
            int visiblePosition = mListView.getVerticalScrollbarPosition();
            View view = mListView.getChildAt(index - visiblePosition);
            FrameLayout specItemLayoutBgFl = (FrameLayout) view.findViewById(R.id.spec_item_layout_bg_fl);
            TextView specItemLayoutDescTv = (TextView) view.findViewById(R.id.spec_item_layout_desc_tv);

            // Read back from areaList, so it reflects the replacement made in updateItemData.
            final DemandArea area = (DemandArea) getItem(index);


            specItemLayoutDescTv.setText(area.getAreaName());

            if (area.isSelectedFlag()) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_orange_bg);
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
