/*
 * Fills a grid with one cell per material-type entry of a statement result, showing the entry's
 * picture, name and formatted material price. The caller's list is kept by reference and read on
 * every getCount and getView call, so edits to it appear once the adapter is told its data
 * changed. getView inflates a cell only when no recycled view is passed in. It keeps that cell's
 * ViewHolder in the view's tag and rebinds all three views on each call.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.QuaryStatementCallBackBean;

import java.text.DecimalFormat;
import java.util.List;

public class CoastStatementMaterialGridAdapter extends BaseAdapter{
    Context context;
    /**
     * Must not be null, because getCount reads its size directly.
     */
    List<QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity> list;

    public CoastStatementMaterialGridAdapter(Context context , List<QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity> list){
        this.context=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an entry's id shifts whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity entity = list.get(position);
        final ViewHolder holder;
        // A recycled view already carries its holder in the tag, which was set below when the view
        // was first inflated.
        if(null == convertView){
            convertView = LayoutInflater.from(context).inflate(R.layout.coast_statement_grid_item, null);
            holder = new ViewHolder(convertView);
            holder.coastStatementGridImg = (ImageView)convertView.findViewById(R.id.coast_statement_grid_img);
            holder.coastStatementGridDescTv= (TextView)convertView.findViewById(R.id.coast_statement_grid_desc_tv);
            holder.coastStatementGridCoastTv= (TextView)convertView.findViewById(R.id.coast_statement_grid_coast_tv);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.coastStatementGridImg.setImageURI(Uri.parse(entity.getPicUrl()));
        holder.coastStatementGridDescTv.setText(entity.getName());
        // The pattern groups digits in threes and keeps at most two decimals, dropping trailing
        // zeros. For example, 1234567.891 shows as 1,234,567.89 and 3.0 shows as 3.
        holder.coastStatementGridCoastTv.setText(new DecimalFormat("###,###,###.##").format(entity.getMaterialPrice())+"");
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.coast_statement_grid_img)
        ImageView coastStatementGridImg;
        @InjectView(R.id.coast_statement_grid_desc_tv)
        TextView coastStatementGridDescTv;
        @InjectView(R.id.coast_statement_grid_coast_tv)
        TextView coastStatementGridCoastTv;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
