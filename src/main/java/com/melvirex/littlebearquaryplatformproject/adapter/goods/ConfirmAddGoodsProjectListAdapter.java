/*
 * Lists projects as rows, each with a CheckBox labelled by the project name and, beneath it, a
 * TagCloudLayout of that project's demand areas. The tag cloud is visible only while the project
 * is chosen. Each bind builds a fresh ConfirmAddGoodsGridItemAdapter for the row's areas, and
 * tapping a tag flips its selected flag and redraws just that tag through updateItemData. Checking
 * or unchecking a project sets its chosen flag and sends a message with what 1 to the handler from
 * the constructor. The message carries the project, the outer list position and the row position.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.DemandArea;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectItemVO;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;
import com.melvirex.littlebearquaryplatformproject.view.tagcloud.TagCloudLayout;

import java.util.List;

public class ConfirmAddGoodsProjectListAdapter extends BaseAdapter {

    Context context;

    private List<ProjectItemVO> projectItemVOs;

    private ListViewForScrollView mListView;

    private Handler mHandler;

    /**
     * Index passed in by the caller and forwarded both to the nested tag adapters and in every
     * project message.
     */
    private int listPosition;

    public ConfirmAddGoodsProjectListAdapter(Context context, List<ProjectItemVO> projectItemVOs,Handler mHandler,int listPosition) {
        this.context = context;
        this.projectItemVOs = projectItemVOs;
        this.mHandler = mHandler;
        this.listPosition = listPosition;
    }

    public void setListView(ListViewForScrollView lisv) {
        this.mListView = lisv;
    }

    @Override
    public int getCount() {
        return projectItemVOs.size();
    }

    @Override
    public Object getItem(int position) {
        return projectItemVOs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ProjectItemVO itemVO = projectItemVOs.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.confirm_add_goods_listitem_tagcloud_item_layout, null);
            holder = new ViewHolder(convertView);
            holder.confirmAddGoodsProjectCb = (CheckBox) convertView.findViewById(R.id.confirm_add_goods_project_cb);
            holder.tagcloutlayout = (TagCloudLayout) convertView.findViewById(R.id.tagcloutlayout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.confirmAddGoodsProjectCb.setText(itemVO.getProjectName());
        // A new tag adapter is made per bind, so a recycled row always shows the current project's
        // areas; the row position becomes its listProjectPosition.
        final ConfirmAddGoodsGridItemAdapter itemAdapter = new ConfirmAddGoodsGridItemAdapter(context, itemVO.getDemandAreaList(), mHandler, listPosition, position);
        itemAdapter.setListView(holder.tagcloutlayout);
        holder.tagcloutlayout.setAdapter(itemAdapter);

        holder.tagcloutlayout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                DemandArea item = (DemandArea) itemAdapter.getItem(position);
                if (item.isSelectedFlag()) {
                    item.setIsSelectedFlag(false);
                } else {
                    item.setIsSelectedFlag(true);
                }
                itemAdapter.updateItemData(item);
            }
        });


        // Clearing the listener first stops setChecked below from running the listener left by the
        // previous project on this recycled row. That listener would otherwise rewrite the
        // previous project's flag and send a message.
        holder.confirmAddGoodsProjectCb.setOnCheckedChangeListener(null);
        // Visibility is set only here, so ticking the box shows or hides the tags only once the
        // row is bound again.
        if (itemVO.isChoosenFlag()) {
            holder.confirmAddGoodsProjectCb.setChecked(true);
            holder.tagcloutlayout.setVisibility(View.VISIBLE);
        } else {
            holder.confirmAddGoodsProjectCb.setChecked(false);
            holder.tagcloutlayout.setVisibility(View.GONE);
        }


        holder.confirmAddGoodsProjectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches send the same kind of message; the new state travels only as the
                // choosenFlag inside the project object.
                if (isChecked) {
                    itemVO.setChoosenFlag(true);
                    updateList(itemVO,listPosition,position);

                } else {
                    itemVO.setChoosenFlag(false);
                    updateList(itemVO,listPosition,position);
                }
            }
        });
        return convertView;
    }


    /**
     * Keys are projectItemVo, listPosition and position; what 1 distinguishes these messages from
     * the tag adapter's what 2 messages.
     */
    private void updateList(ProjectItemVO vo,int listPosition,int position) {
        Message message = new Message();
        message.what = 1;
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectItemVo", vo);
        bundle.putInt("listPosition",listPosition);
        bundle.putInt("position",position);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }






    /**
     * Static holder caching the checkbox and tag cloud. ButterKnife fills both on construction,
     * and getView assigns them again by id.
     */
    static class ViewHolder {
        @InjectView(R.id.confirm_add_goods_project_cb)
        CheckBox confirmAddGoodsProjectCb;
        @InjectView(R.id.tagcloutlayout)
        TagCloudLayout tagcloutlayout;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
