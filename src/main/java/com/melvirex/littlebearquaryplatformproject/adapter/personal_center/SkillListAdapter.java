/*
 * Shows a list of Dictionary entries, one row each, with the entry's name and a mark that is
 * visible only while the entry is selected. Rows are recycled through a ViewHolder kept in the
 * view's tag. The list is held by reference, so new data reaches the screen through updateList
 * followed by notifyDataSetChanged.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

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
import com.melvirex.littlebearquaryplatformproject.model.bean.model.Dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * 擅长空间的adapter
 */
public class SkillListAdapter extends BaseAdapter {

    private List<Dictionary> goodAtRooms = new ArrayList<Dictionary>();
    private Context context;

    /**
     * The list is stored without copying and must not be null, since getCount reads it directly.
     */
    public SkillListAdapter(Context context, List<Dictionary> goodAtRooms) {
        this.context = context;
        this.goodAtRooms = goodAtRooms;
    }

    public void updateList(List<Dictionary> goodAtRooms) {
        this.goodAtRooms = goodAtRooms;
    }

    @Override
    public int getCount() {
        return goodAtRooms.size();
    }

    @Override
    public Object getItem(int position) {
        return goodAtRooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        Dictionary bean = goodAtRooms.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.all_skill_list_item_layout, null);

            holder = new ViewHolder(convertView);

            holder.idNum = (TextView) convertView.findViewById(R.id.id_num);
            holder.selectedImg = (ImageView) convertView.findViewById(R.id.selected_img);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Concatenating with an empty string turns a null name into the text null instead of
        // throwing.
        holder.idNum.setText(bean.getName() + "");

        // Both branches set the visibility, because a recycled row may still show the previous
        // entry's mark.
        if (bean.isSelected()) {
            holder.selectedImg.setVisibility(View.VISIBLE);
        } else {
            holder.selectedImg.setVisibility(View.GONE);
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
