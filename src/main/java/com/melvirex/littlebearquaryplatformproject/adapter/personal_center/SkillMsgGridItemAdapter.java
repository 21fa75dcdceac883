/*
 * Supplies grid cells that each show one ProviderDesignerSkill's name on a coloured rounded
 * background. getView inflates a cell only when no recycled view is passed in. It keeps that
 * cell's views in a ViewHolder stored as the view's tag and reuses that holder on later calls. The
 * background drawable is chosen from the cell's position. The adapter keeps the list reference it
 * is given, so the caller and the adapter share one list.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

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
import com.melvirex.littlebearquaryplatformproject.model.bean.model.ProviderDesignerSkill;

import java.util.ArrayList;
import java.util.List;

public class SkillMsgGridItemAdapter extends BaseAdapter {

    Context mContext;

    private List<ProviderDesignerSkill> goodAtRooms = new ArrayList<>();

    public SkillMsgGridItemAdapter(Context context,List<ProviderDesignerSkill> list) {

        this.mContext = context;
        // A null list here makes getCount throw on first use, because the field's empty default
        // has been replaced.
        this.goodAtRooms = list;

    }

    public void updateList(List<ProviderDesignerSkill> list){

        // Only swaps the list reference; the grid sees the new data the next time it calls
        // getCount or getView.
        this.goodAtRooms = list;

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
        // Ids equal positions, so an id follows the slot in the grid and not the skill shown in
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        ProviderDesignerSkill bean = goodAtRooms.get(position);

        if(convertView == null){

            convertView = LayoutInflater.from(mContext).inflate(R.layout.product_dialog_listitem_griditem_layout,null);

            viewHolder = new ViewHolder(convertView);

            viewHolder.specItemLayoutBgFl = (FrameLayout) convertView.findViewById(R.id.spec_item_layout_bg_fl);

            viewHolder.specItemLayoutDescTv = (TextView) convertView.findViewById(R.id.spec_item_layout_desc_tv);

            // The tag lets the else branch below recover this holder when the view comes back as
            // convertView.
            convertView.setTag(viewHolder);

        }else{

            viewHolder = (ViewHolder) convertView.getTag();

        }

        viewHolder.specItemLayoutDescTv.setText(bean.getSkillName());

        // Background colour cycles through four styles by position
        if((position % 4) == 0){

            // The remainder repeats every four cells: position 6 gives 6 % 4 = 2 and takes the
            // gray branch, and position 8 gives 0 and is green again.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_green_bg);
            viewHolder.specItemLayoutBgFl.setBackground(drawable);

        }else if((position % 4) == 1){

            Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_red_bg);
            viewHolder.specItemLayoutBgFl.setBackground(drawable);

        }else if((position % 4) == 2){

            Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_gray_bg);
            viewHolder.specItemLayoutBgFl.setBackground(drawable);

        }else if((position % 4) == 3){

            Drawable drawable = mContext.getResources().getDrawable(R.drawable.spec_round_yellow_bg);
            viewHolder.specItemLayoutBgFl.setBackground(drawable);

        }

        return convertView;
    }

    /**
     * Holds a cell's two views; the constructor fills them through ButterKnife, and getView then
     * looks them up again by id.
     */
    class ViewHolder{

        @InjectView(R.id.spec_item_layout_desc_tv)
        TextView specItemLayoutDescTv;

        @InjectView(R.id.spec_item_layout_bg_fl)
        FrameLayout specItemLayoutBgFl;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
