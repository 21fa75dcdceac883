/*
 * Feeds a list view with one text row per AllWorkerListBean. Each row shows the main skill name,
 * reached through the bean's applied type, and rows are inflated once and then reused.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.AllWorkerListBean;

import java.util.List;

/**
 * One row per skill the worker applied for, showing the skill name.
 */
public class WorkerSkillListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Public and read on every call, so outside code can replace or edit it; changes show after
     * notifyDataSetChanged.
     */
    public List<AllWorkerListBean> skillList;

    public WorkerSkillListAdapter(Context context, List<AllWorkerListBean> skillList) {
        this.context = context;
        this.skillList = skillList;
    }

    @Override
    public int getCount() {
        return skillList.size();
    }

    @Override
    public Object getItem(int position) {
        return skillList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.worker_skill_list_item_layout, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.worker_skill_name_tv);
        // Neither getTypeApply() nor its result is null-checked, so each item must carry an
        // applied type.
        name.setText(skillList.get(position).getTypeApply().getMainSkillName());
        return convertView;
    }
}
