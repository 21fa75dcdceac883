/*
 * Lists the sub-demand entries of one query callback bean as rows of five counts: bedroom, living
 * room, kitchen, toilet and balcony. Every adapter method reads bean.getData().getSubDemand()
 * afresh, so that chain must be non-null whenever the list asks for count, items or views. getView
 * recycles rows through a ViewHolder kept in each row's tag.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.QuaryCallBackBean;

public class QuaryDefeatAdapter extends BaseAdapter {
    Context mContext;
    QuaryCallBackBean bean;
    public QuaryDefeatAdapter(Context context, QuaryCallBackBean bean) {
        this.mContext = context;
        this.bean=bean;
    }

    @Override
    public int getCount() {
        return bean.getData().getSubDemand().size();
    }

    @Override
    public Object getItem(int position) {
        return bean.getData().getSubDemand().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuaryCallBackBean.DataEntity.SubDemandEntity entity=bean.getData().getSubDemand().get(position);
        QuaryDefeatAdapter.ViewHolder holder;
        // A null convertView means a fresh row. It is inflated, given a holder and tagged, so
        // later recycles of the same view skip the lookups.
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.quary_defeat_item_layout,null);
            holder=new QuaryDefeatAdapter.ViewHolder(convertView);

            // The ViewHolder constructor has already bound these fields through ButterKnife. These
            // lookups assign them again from the same IDs.
            holder.mbedRoomTv= (TextView) convertView.findViewById(R.id.mbedRoom_tv);
            holder.mlivingRoomTv= (TextView)convertView.findViewById(R.id.mlivingRoom_tv);
            holder.mkitChenTv= (TextView)convertView.findViewById(R.id.mkitChen_tv);
            holder.mtoiletTv=(TextView)convertView.findViewById(R.id.mtoilet_tv);
            holder.mbalConyTv=(TextView)convertView.findViewById(R.id.mbalCony_tv);

            convertView.setTag(holder);
        }else {
            holder= (QuaryDefeatAdapter.ViewHolder) convertView.getTag();
        }
        // Concatenating with "" turns each value into its string form. A numeric count is then
        // shown as digits rather than taken by setText as a string resource ID.
        holder.mbedRoomTv.setText(entity.getBedRoom()+"");
        holder.mlivingRoomTv.setText(entity.getLivingRoom()+"");
        holder.mkitChenTv.setText(entity.getKitChen()+"");
        holder.mtoiletTv.setText(entity.getToilet()+"");
        holder.mbalConyTv.setText(entity.getBalCony()+"");

        return convertView;
    }


    /**
     * Holds one row's five count views. ButterKnife.inject in the constructor fills the annotated
     * fields from the row view.
     */
    static class ViewHolder{
        @InjectView(R.id.mbedRoom_tv)TextView mbedRoomTv;
        @InjectView(R.id.mlivingRoom_tv)TextView mlivingRoomTv;
        @InjectView(R.id.mkitChen_tv)TextView mkitChenTv;
        @InjectView(R.id.mtoilet_tv)TextView mtoiletTv;
        @InjectView(R.id.mbalCony_tv)TextView mbalConyTv;
        ViewHolder(View view){ButterKnife.inject(this,view);}
    }
}
