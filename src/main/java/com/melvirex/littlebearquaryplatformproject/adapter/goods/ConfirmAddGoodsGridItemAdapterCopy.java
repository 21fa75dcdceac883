/*
 * Renders a list of DemandArea entries as selectable tags and lets each tag toggle itself. getView
 * reuses rows through a ViewHolder kept in the view tag, sets the area name and picks the orange
 * or plain background from the selected flag. It also attaches a click listener that flips that
 * flag and calls notifyDataSetChanged, so every visible row is rebound with its new look.
 * updateList packs an area and three positions into a message with what 2 for mHandler.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods;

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

import java.util.List;

public class ConfirmAddGoodsGridItemAdapterCopy extends BaseAdapter {


    Context mContext;

    private List<DemandArea> areaList;

    private int listPosition;

    private int listProjectPosition;

    private Handler mHandler;


    /**
     * Only the context and list are stored. The adapter works directly on the caller's list, so
     * toggles change the DemandArea objects the caller holds.
     */
    public ConfirmAddGoodsGridItemAdapterCopy(Context context, List<DemandArea> demandAreas) {
        this.mContext = context;
        this.areaList = demandAreas;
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
        // Ids are just positions, so an item's id changes when the list order changes.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DemandArea area = areaList.get(position);
        ViewHolder holder;
        if (convertView == null) {


            // Inflating with a null parent means the layout params of the XML root are not applied
            // to the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.product_dialog_listitem_griditem_layout, null);
            holder = new ViewHolder(convertView);
            holder.specItemLayoutBgFl = (FrameLayout) convertView.findViewById(R.id.spec_item_layout_bg_fl);
            holder.specItemLayoutDescTv = (TextView) convertView.findViewById(R.id.spec_item_layout_desc_tv);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.specItemLayoutDescTv.setText(area.getAreaName());

        // Both branches set background and text colour because a recycled row otherwise keeps the
        // previous area's styling.
        if (area.isSelectedFlag()) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_orange_bg);
            holder.specItemLayoutBgFl.setBackground(drawable);
            holder.specItemLayoutDescTv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_bg);
            holder.specItemLayoutBgFl.setBackground(drawable);
            holder.specItemLayoutDescTv.setTextColor(mContext.getResources().getColor(R.color.color_74));
        }


        // A new listener is set on every bind, so it toggles the area currently bound rather than
        // the one the recycled view first showed. It flips the model flag and refreshes the grid so
        // the tag's look updates.
        holder.specItemLayoutBgFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                if (area.isSelectedFlag()) {
                    area.setIsSelectedFlag(false);
                } else {
                    area.setIsSelectedFlag(true);
                }
                ConfirmAddGoodsGridItemAdapterCopy.this.notifyDataSetChanged();
            }
        });

        return convertView;
    }


    /**
     * Puts the area under demandArea and the indexes under listPosition, listProjectPosition and
     * position, then sends the message with what 2.
     */
    private void updateList(DemandArea vo, int listPosition, int listProjectPosition, int position) {
        Message message = new Message();
        message.what = 2;
        Bundle bundle = new Bundle();
        bundle.putSerializable("demandArea", vo);
        bundle.putInt("listPosition", listPosition);
        bundle.putInt("listProjectPosition", listProjectPosition);
        bundle.putInt("position", position);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }



    /**
     * Non-static inner holder; ButterKnife fills both fields from the row view when the holder is
     * constructed.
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
