/*
 * Lists project items as rows, each with a checkbox and a tag cloud of that item's demand areas.
 * Toggling a checkbox writes the chosen flag onto the item and posts a what=1 message, carrying
 * the item and its row position, to the handler the caller supplied. Tapping a tag flips its
 * selected flag and hands it to the row's AddProjectTagCloudAdapter, which repaints that tag. The
 * item's chosen flag also decides whether the row's tag cloud is shown or collapsed.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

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
import com.melvirex.littlebearquaryplatformproject.view.tagcloud.TagCloudLayout;

import java.util.List;

public class AddProjectItemAdapter extends BaseAdapter {

    Context mContext;
    // 通知UI更新操作
    private Handler mHandler;

    /**
     * Held by reference, not copied, so the flags set by the listeners change the caller's
     * ProjectItemVO and DemandArea objects directly.
     */
    private List<ProjectItemVO> projectItemList;

    /**
     * mHandler must be non-null before any checkbox changes state, because updateList sends to it
     * without a check.
     */
    public AddProjectItemAdapter(Context mContext, List<ProjectItemVO> list, Handler mHandler) {
        super();
        this.mContext = mContext;
        this.projectItemList = list;
        this.mHandler = mHandler;
    }

    // 刷新
    public void updateAdapter(List<ProjectItemVO> list) {
        // Only replaces the reference; the list view redraws from the new list once
        // notifyDataSetChanged is called on this adapter.
        this.projectItemList = list;
    }

    @Override
    public int getCount() {
        return projectItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return projectItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id follows the slot rather than the item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final ProjectItemVO itemVO = projectItemList.get(position);
        // A row is inflated only when no recycled view is offered. The holder rides on the view's
        // tag, so later binds reuse the looked-up views.
        if (null == convertView) {
            //加载自定义Item布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.add_project_item_layout, null);
            holder = new ViewHolder(convertView);
            holder.confirmAddGoodsProjectCb = (CheckBox) convertView.findViewById(R.id.confirm_add_goods_project_cb);
            holder.tagcloutlayout = (TagCloudLayout) convertView.findViewById(R.id.tagcloutlayout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.confirmAddGoodsProjectCb.setText(itemVO.getShowName());

        // Rows are recycled, so the listener is replaced on every bind to capture this row's
        // itemVO and position. It is installed before the setChecked calls below, which also fire
        // it on a recycled checkbox, but it ignores a state that already matches the item.
        holder.confirmAddGoodsProjectCb.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Example: a chosen item is bound into a row recycled from an unchosen one.
                // setChecked(true) fires this listener, but the item's flag is already true, so
                // nothing is posted.
                if (isChecked == itemVO.isChoosenFlag()) {
                    return;
                }
                // Both branches store the new state on the shared item before posting it with this
                // row's position. The receiver therefore sees the updated flag in the message.
                if (isChecked) {
                    itemVO.setChoosenFlag(true);
                    updateList(itemVO, position);
                } else {
                    itemVO.setChoosenFlag(false);
                    updateList(itemVO, position);
                }
            }
        });

        //设置适配器
        AddProjectTagCloudAdapter itemAdapter = null;
        if (null == itemAdapter) {
            // A new tag adapter is built on every bind, so tag state lives in the DemandArea
            // objects rather than in any adapter.
            itemAdapter = new AddProjectTagCloudAdapter(mContext, itemVO.getDemandAreaList());
            // The tag adapter keeps the layout so that updateItemData can repaint a single tag in
            // place.
            itemAdapter.setListView(holder.tagcloutlayout);
        } else {
            itemAdapter.setListView(holder.tagcloutlayout);
        }

        holder.tagcloutlayout.setAdapter(itemAdapter);
        final AddProjectTagCloudAdapter finalItemAdapter = itemAdapter;
        // Here position indexes the tag list and shadows the row position. The flipped flag is
        // written into the DemandArea, and updateItemData then repaints it.
        holder.tagcloutlayout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                DemandArea item = (DemandArea) finalItemAdapter.getItem(position);
                if (item.isSelectedFlag()) {
                    item.setIsSelectedFlag(false);
                } else {
                    item.setIsSelectedFlag(true);
                }
                finalItemAdapter.updateItemData(item);
            }
        });

        // Runs after the listener is installed. GONE removes the tag cloud from the layout
        // entirely, so an unchosen row shows only its checkbox.
        if (itemVO.isChoosenFlag()) {
            holder.confirmAddGoodsProjectCb.setChecked(true);
            holder.tagcloutlayout.setVisibility(View.VISIBLE);
        } else {
            holder.confirmAddGoodsProjectCb.setChecked(false);
            holder.tagcloutlayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    // UI更新操作
    private void updateList(ProjectItemVO vo, int position) {
        // Packs the Serializable item and the row position into a what=1 message; the receiver
        // reads them back under the keys projectItemVo and position.
        Message message = new Message();
        message.what = 1;

        Bundle bundle = new Bundle();
        bundle.putSerializable("projectItemVo", vo);
        bundle.putInt("position", position);
        message.setData(bundle);

        mHandler.sendMessage(message);
    }

    /**
     * Holds one row's views. The constructor's ButterKnife.inject fills both fields through the
     * matching ViewInjector.
     */
    class ViewHolder {
        @InjectView(R.id.confirm_add_goods_project_cb)
        CheckBox confirmAddGoodsProjectCb;
        @InjectView(R.id.tagcloutlayout)
        TagCloudLayout tagcloutlayout;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
