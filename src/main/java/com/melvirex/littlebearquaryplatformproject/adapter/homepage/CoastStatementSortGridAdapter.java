/*
 * Fills a grid with one cell per material-type entry of a statement result, showing the entry's
 * picture, name and formatted price. It uses the same item layout and entry type as
 * CoastStatementMaterialGridAdapter but reads getPrice instead of getMaterialPrice. The caller's
 * list is kept by reference and read on every call. getView inflates a cell only when no recycled
 * view is given, stores the holder in the view's tag, and rebinds every view each time.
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

public class CoastStatementSortGridAdapter extends BaseAdapter{
    Context context;
    /**
     * Must not be null, because getCount reads its size directly.
     */
    List<QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity> list;

    public CoastStatementSortGridAdapter(Context context , List<QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity> list){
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
        // The position is used as the id, so ids change as the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuaryStatementCallBackBean.DataEntity.MaterialTypesEntity entity = list.get(position);
        final ViewHolder holder;
        // A recycled view already carries its holder in the tag, which was set below on first
        // inflation.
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
        // The value is formatted with three-digit grouping and at most two decimals, with trailing
        // zeros dropped. For example, 98765.4 shows as 98,765.4 and 0.126 shows as 0.13.
        holder.coastStatementGridCoastTv.setText(new DecimalFormat("###,###,###.##").format(entity.getPrice())+"");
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
