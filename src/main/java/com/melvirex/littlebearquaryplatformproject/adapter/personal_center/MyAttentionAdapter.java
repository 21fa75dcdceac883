/*
 * Shows the user's followed users as rows with avatar, name, visit and fan counts and a unit
 * price. Each row switches between an edit mode with a check box and a normal mode with a call
 * button. Tapping the call button opens a CallupDialog at the bottom of the screen. Its confirm
 * listener posts a contact record, dismisses the dialog and opens the dialer with that user's
 * number. The callupDialog field is shared by getView's click handler and MyClickListener.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.GetConsultCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.FollowVO;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.CallupDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAttentionAdapter extends BaseAdapter {
    Context mContext;
    private CallupDialog callupDialog;
    private Handler mHandler;
    /**
     * Decides the price row's visibility on every bind: "WorkerType-designer" shows it and
     * "WorkerType-worker" hides it.
     */
    private String workType;
    private List<FollowVO> list = new ArrayList<>();
    public MyAttentionAdapter(Context mContext, List<FollowVO> list,Handler handler,String workType) {
        this.mContext = mContext;
        this.list=list;
        this.mHandler=handler;
        this.workType=workType;
    }
    //更新list数据
    public void updateList(List<FollowVO> list){
        // Only swaps the reference. The caller must call notifyDataSetChanged afterwards, or the
        // ListView keeps its old count and rows.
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // entity and position are final because the call listener captures them. Each rebind
        // installs a new listener, so a recycled row always calls the entity now at its position.
        final FollowVO entity=list.get(position);
        ViewHolder holder;
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.my_attention_list_item_layout,null);
            holder=new ViewHolder(convertView);

            holder.myAttentionListitemCb= (CheckBox) convertView.findViewById(R.id.my_attention_listitem_cb);
            holder.myAttentionListDesignerHeadimg= (SimpleDraweeView)convertView.findViewById(R.id.my_attention_list_designer_headimg);
            holder.myAttentionDesignerNameTv= (TextView)convertView.findViewById(R.id.my_attention_designer_name_tv);
            holder.myAttentionConsultNumberTv= (TextView)convertView.findViewById(R.id.my_attention_consult_number_tv);
            holder.myAttentionFansNumberTv= (TextView)convertView.findViewById(R.id.my_attention_fans_number_tv);
            holder.myAttentionUnitCostTv=(TextView)convertView.findViewById(R.id.my_attention_unit_cost_tv);
            holder.myAttentionPriceLayout=(LinearLayout)convertView.findViewById(R.id.my_attention_price_layout);
            holder.myAttentionCallUpFl=(FrameLayout)convertView.findViewById(R.id.my_attention_call_up_fl);

            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // The avatar URL is a fixed resource prefix plus the stored image name, and the
        // SimpleDraweeView loads it asynchronously.
        holder.myAttentionListDesignerHeadimg.setImageURI(Uri.parse("http://res1.demo-host.example/res/" + entity.getToUserImg()));
        holder.myAttentionDesignerNameTv.setText(entity.getToUserName());
        holder.myAttentionConsultNumberTv.setText(entity.getVisitCount() + "");
        holder.myAttentionFansNumberTv.setText(entity.getFanceCount() + "");
        holder.myAttentionUnitCostTv.setText(entity.getPrice()+"");
        // With any other workType neither branch runs, and the layout keeps the visibility it was
        // inflated with.
        if (workType.equals("WorkerType-designer")){
            holder.myAttentionPriceLayout.setVisibility(View.VISIBLE);
        }else if (workType.equals("WorkerType-worker")){
            holder.myAttentionPriceLayout.setVisibility(View.GONE);
        }
        // Both branches set both views because a recycled row may arrive in the other mode. The
        // CheckBox would otherwise keep the previous row's state, so its checked state is restored
        // from entity.isChecked().
        if (entity.isEdit()){
            holder.myAttentionListitemCb.setVisibility(View.VISIBLE);
            holder.myAttentionCallUpFl.setVisibility(View.GONE);
            if (entity.isChecked()){
                holder.myAttentionListitemCb.setChecked(true);
            }else{
                holder.myAttentionListitemCb.setChecked(false);
            }
        }else{
            holder.myAttentionListitemCb.setVisibility(View.GONE);
            holder.myAttentionCallUpFl.setVisibility(View.VISIBLE);
        }
        //拨打电话按钮监听
        holder.myAttentionCallUpFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog and stores it in callupDialog, replacing any
                // earlier one. MyClickListener dismisses whatever this field holds when the
                // dialog's button fires.
                callupDialog = new CallupDialog(mContext,
                        entity.getToUserImg(), entity.getToUserType(),
                        entity.getToUserName(), entity.getTel(),
                        new MyClickListener(entity.getTel(),entity.getFromWebUserId(),entity.getToWebUserId(),position));

                // Gravity and the AnimBottom animation are set before show, so the dialog's first
                // appearance already slides in at the bottom.
                Window window = callupDialog.getWindow();
                // 设置显示动画
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.AnimBottom);
                callupDialog.show();
            }
        });
        return convertView;
    }
    //回调监听
    private class MyClickListener implements View.OnClickListener {
        private String phone_number;
        /**
         * userid receives entity.getFromWebUserId() and callid receives getToWebUserId().
         * recordContact sends them as webUserId and providerId.
         */
        private long userid;
        private long callid;
        private int list_position;

        public MyClickListener(String phone_number,long userid,long callid,int list_position) {
            this.phone_number = phone_number;
            this.userid=userid;
            this.callid=callid;
            this.list_position=list_position;
        }
        @Override
        public void onClick(View v) {
            // The contact post is asynchronous, so the dialog closes and the dialer opens without
            // waiting for it. A failed post does not stop dialing.
            recordContact(userid,callid,list_position);
            callupDialog.dismiss();
            // The DIAL action opens the dialer with the number filled in instead of placing the
            // call.
            Intent intent = new Intent("android.intent.action.DIAL", Uri
                    .parse("tel:" + phone_number));
            mContext.startActivity(intent);
        }
    }
    //网络获取数据
    private void recordContact(long userid,long callid,final int list_position){
        // Gson serializes this map. For example, callid 12 and userid 5 give
        // {"providerId":12,"webUserId":5}, with key order following the HashMap.
        Map<String,Object> list=new HashMap<>();
        list.put("providerId",callid);
        list.put("webUserId",userid);
        String paramsJson=new Gson().toJson(list);
        Log.e("JSON",paramsJson);
        OkHttpClientManager.postAsyn("http://www.demo-host.example/home/follow/contact", paramsJson, new MyResultCallback<GetConsultCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // String.valueOf turns a null exception message into the text null, so Log.e
                // always receives a string.
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(mContext, "网络错误，请检查网络");
            }
            @Override
            public void onResponse(GetConsultCallBackBean response) {
                if (response.getStatus().getCode()==0){
                }
            }
        });
    }

    //ViewHolder
    static class ViewHolder {
        @InjectView(R.id.my_attention_listitem_cb)CheckBox myAttentionListitemCb;//编辑模式下的选择项
        @InjectView(R.id.my_attention_list_designer_headimg)SimpleDraweeView myAttentionListDesignerHeadimg;//设计师头像
        @InjectView(R.id.my_attention_designer_name_tv)TextView myAttentionDesignerNameTv;//设计师名字
        @InjectView(R.id.my_attention_consult_number_tv)TextView myAttentionConsultNumberTv;//访问量
        @InjectView(R.id.my_attention_fans_number_tv)TextView myAttentionFansNumberTv;//关注人数
        @InjectView(R.id.my_attention_unit_cost_tv)TextView myAttentionUnitCostTv;//单价
        @InjectView(R.id.my_attention_price_layout)LinearLayout myAttentionPriceLayout;//价格
        @InjectView(R.id.my_attention_call_up_fl)FrameLayout myAttentionCallUpFl;//拨号

        /**
         * ButterKnife.inject fills every annotated field from the row view and fails if any ID is
         * missing. getView keeps the holder as the row's tag.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
