/*
 * Backs a grid of area cost cells: each cell shows an area's picture, its description and its
 * cost, formatted with thousands grouping and at most two decimals. Cells are recycled through a
 * ViewHolder stored in the view's tag, and getView reads each entry through getItem.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.QuaryStatementCallBackBean;

import java.text.DecimalFormat;
import java.util.List;

public class CoastStatementGridAdapter  extends BaseAdapter {

    Context context ;

    /**
     * Public and not copied, so changes made to this list from outside show up after the grid is
     * refreshed; a null list makes getCount throw.
     */
    public List<QuaryStatementCallBackBean.DataEntity.ListEntity> list;

    public CoastStatementGridAdapter(Context context , List<QuaryStatementCallBackBean.DataEntity.ListEntity> list){
        this.context = context;
        this.list = list;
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
        // The id is simply the position, so ids do not follow an entry when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final QuaryStatementCallBackBean.DataEntity.ListEntity listEntity = (QuaryStatementCallBackBean.DataEntity.ListEntity) getItem(position);
        ViewHolder itemHolder ;

        // A new cell is inflated only when there is none to reuse.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.coast_statement_grid_item, null);

            itemHolder = new ViewHolder(convertView);

            itemHolder.coastStatementGridImg = (SimpleDraweeView) convertView.findViewById(R.id.coast_statement_grid_img);
            itemHolder.coastStatementGridDescTv = (TextView) convertView.findViewById(R.id.coast_statement_grid_desc_tv);
            itemHolder.coastStatementGridCoastTv = (TextView) convertView.findViewById(R.id.coast_statement_grid_coast_tv);


            convertView.setTag(itemHolder);
        }else{
            itemHolder = (ViewHolder)convertView.getTag();
        }
        itemHolder.coastStatementGridImg.setImageURI(Uri.parse(listEntity.getPicUrl()));
        itemHolder.coastStatementGridDescTv.setText(listEntity.getAreaCodeDesc());
        // The cost is formatted with grouping and at most two decimals, so 12345.678 prints as
        // 12,345.68 and 100 prints as 100.
        itemHolder.coastStatementGridCoastTv.setText(""+new DecimalFormat("###,###,###.##").format(listEntity.getAreaCost()));

        return convertView ;
    }

    static class ViewHolder{
        @InjectView(R.id.coast_statement_grid_img)
        SimpleDraweeView coastStatementGridImg;
        @InjectView(R.id.coast_statement_grid_desc_tv)
        TextView coastStatementGridDescTv;
        @InjectView(R.id.coast_statement_grid_coast_tv)
        TextView coastStatementGridCoastTv;
        ViewHolder(View view){
            ButterKnife.inject(this ,view);
        }
    }
}
