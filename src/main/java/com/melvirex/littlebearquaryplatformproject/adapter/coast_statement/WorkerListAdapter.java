/*
 * Shows a list of MyPartnerVO workers as rows with a head image, a name, consult and follow
 * counts, and a follow toggle, and wires two actions to each row. Tapping the follow area calls
 * the follow or unfollow endpoint, depending on the entry's current status. On an accepted reply
 * it leaves the entry unchanged and sends a Message with what 4 and a Bundle of followStatus and
 * position to the Handler given by the owner. Tapping the call area opens a CallupDialog whose
 * button posts a contact record as JSON and then opens the phone dialer.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.coast_statement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.loginandresigner.LoginActivity;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.designer.DesignerCoastCallBacjBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.GetConsultCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.MyPartnerVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.CallupDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WorkerListAdapter extends BaseAdapter {

    /**
     * Holds the dialog from the latest call-up tap; MyClickListener dismisses whatever this field
     * holds when its button is pressed.
     */
    private CallupDialog callupDialog;
    /**
     * The constructor and updateList replace this with the caller's own list, so getCount and
     * getView read that list directly.
     */
    private ArrayList<MyPartnerVO> workerList = new ArrayList<>();
    Context mContext;
    /**
     * Receives the what-4 follow results and must be non-null, since both follow callbacks call
     * sendMessage on it without a check.
     */
    private Handler mHandler;

    public WorkerListAdapter(Context mContext,ArrayList<MyPartnerVO> workerList,Handler mHandler) {
        this.mContext = mContext;
        this.workerList = workerList;
        this.mHandler = mHandler;
    }

    /**
     * 更新list
     */
    public void updateList(ArrayList<MyPartnerVO> workerList){
        // Only swaps the reference; getCount and getView read the new list on their next call.
        this.workerList =  workerList;
    }

    @Override
    public int getCount() {
        return workerList.size();
    }

    @Override
    public Object getItem(int position) {
        return workerList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The row id is simply the index, so ids shift when entries move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyPartnerVO entity = workerList.get(position);
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. The holder is stored as the
        // tag, so a recycled row reuses its looked-up views instead of searching for them again.
        if (convertView == null) {
            convertView =  LayoutInflater.from(mContext).inflate(R.layout.designer_list_item_layout,null);
            holder = new ViewHolder(convertView);
            holder.designListDesignerHeadimg = (SimpleDraweeView) convertView.findViewById(R.id.design_list_designer_headimg);
            holder.designCoastDesignerNameTv= (TextView) convertView.findViewById(R.id.design_coast_designer_name_tv);
            holder.designCoastConsultNumberTv = (TextView) convertView.findViewById(R.id.design_coast_consult_number_tv);
            holder.designCoastFansNumberTv = (TextView) convertView.findViewById(R.id.design_coast_fans_number_tv);
            holder.designCoastPriceLayout = (LinearLayout) convertView.findViewById(R.id.design_coast_price_layout);
            holder.designCoastIslikeLayoutBgFl = (FrameLayout) convertView.findViewById(R.id.design_coast_islike_layout_bg_fl);
            holder.designCoastIslikeImg = (ImageView) convertView.findViewById(R.id.design_coast_islike_img);
            holder.designCoastCallUpFl = (FrameLayout) convertView.findViewById(R.id.design_coast_call_up_fl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Everything from here runs on each bind, new or recycled, so each view is set again from
        // entity and a recycled row does not keep the previous worker's data.
        holder.designCoastPriceLayout.setVisibility(View.INVISIBLE);
        // The image URI is a fixed server prefix joined with the user's img path;
        // entity.getWebUser() must be non-null here and in both listeners.
        holder.designListDesignerHeadimg.setImageURI(Uri.parse("http://res1.demo-site.example/res/"+entity.getWebUser().getImg()));
        holder.designCoastDesignerNameTv.setText(entity.getWebUser().getTrueName());
        // Appending an empty string makes the count text, so setText(CharSequence) is used; an int
        // passed directly would be read as a string resource id.
        holder.designCoastConsultNumberTv.setText(entity.getConsultNum()+"");
        holder.designCoastFansNumberTv.setText(entity.getFollowNum()+"");
        // Follow status picks both the frame background and the icon together, so the two always
        // match.
        if (entity.isFollowStatus()) {
            holder.designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.design_coast_islike_selected_bg);
            holder.designCoastIslikeImg.setImageResource(R.drawable.is_like_liked_img);
        } else {
            holder.designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.rb_switch_unselect);
            holder.designCoastIslikeImg.setImageResource(R.drawable.is_like_img);
        }

        // A new listener is set on every bind and captures this entity and position, so taps on a
        // recycled row act on the worker it now shows.
        holder.designCoastCallUpFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the signed-in user's id from Settings under USER_ID, the
                // worker's id as callid, and the worker's mobile number to dial.
                callupDialog = new CallupDialog(mContext,entity.getWebUser().getImg(),entity.getMySkillsVO().getMainSkillName(),entity.getWebUser().getTrueName(),entity.getWebUser().getMobile(),new MyClickListener(entity.getWebUser().getMobile(),Settings.getLong("USER_ID"),entity.getWebUser().getId(),position));
                Window window = callupDialog.getWindow();
                // The dialog window is anchored to the bottom of the screen and given the
                // AnimBottom animation before show.
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.AnimBottom);
                callupDialog.show();
            }
        });

        holder.designCoastIslikeLayoutBgFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads entity's status at tap time; this adapter never changes it, so the request
                // follows whatever the list holds at that moment.
                if (entity.isFollowStatus()) {
                    cancleFollowWorker(entity.getWebUser().getId(),position);
                } else {
                    followWorker(entity.getWebUser().getId(),position);
                }
            }
        });
        return convertView;
    }


    /**
     * 关注设计师
     */
    private void followWorker(long userid, final int position) {
        // Sends a GET with the worker's id as the last path segment. The position is carried only
        // so it can be echoed back in the Message.
        OkHttpClientManager.getAsyn("http://www.demo-site.example/home/follow/to/" + userid, new MyResultCallback<DesignerCoastCallBacjBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(mContext, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(DesignerCoastCallBacjBean response) {
                // Code 3 sends the user to login, tagged with "intent_login". Code 0 is
                // reported to the handler as success; any other code shows a failure toast.
                if (response.getStatus().getCode() == 3) {
                    ToastUtils.showShortTime(mContext, "未登录，请先登录");
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("intent_login", "designerCoastActivity");
                    mContext.startActivity(intent);
                } else if (response.getStatus().getCode() != 0) {
                    ToastUtils.showShortTime(mContext, "关注失败");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("followStatus",true);
                    bundle.putInt("position",position);
                    // For example, position 2 yields a Message with what 4, followStatus true and
                    // position 2.
                    Message message = new Message();
                    message.what = 4;
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
            }
        });
    }


    /**
     * 取消关注
     */
    private void cancleFollowWorker(long userid,final int position) {
        // Works like followWorker but uses the unfollow path and a plain ResponseBean reply.
        OkHttpClientManager.getAsyn("http://www.demo-site.example/home/follow/clickToUnFollow/" + userid, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(mContext, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                if (response.getStatus().getCode() == 3) {
                    ToastUtils.showShortTime(mContext, "未登录，请先登录");
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("intent_login", "designerCoastActivity");
                    mContext.startActivity(intent);
                } else {
                    // Only code 3 is handled separately here; any other code, zero or not, sends
                    // followStatus false with the position under what 4.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("followStatus",false);
                    bundle.putInt("position",position);
                    Message message = new Message();
                    message.what = 4;
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
            }
        });
    }


    /**
     * 点击联系弹出的dialog上的点击监听
     */
    private class MyClickListener implements View.OnClickListener {

        /**
         * userid is the signed-in user and callid is the worker being called; both are passed on
         * to recordContact.
         */
        private long userid;
        private long callid;
        private String phone_number;
        private int list_position;

        public MyClickListener(String phone_number,long userid,long callid,int list_position) {
            this.phone_number = phone_number;
            this.userid = userid;
            this.callid =callid;
            this.list_position = list_position;
        }

        @Override
        public void onClick(View v) {
            // The contact is recorded before the dialer opens; the POST is asynchronous, so
            // dialing does not wait for its reply.
            recordContact(userid,callid,list_position);
            // Dismisses the dialog held in the adapter's field. That is the dialog this listener
            // was built with, unless a later call-up tap has replaced it.
            callupDialog.dismiss();
            // ACTION_DIAL fills the dialer with the number without placing the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_number));
            mContext.startActivity(intent);
        }
    }

    /**
     * 提交联系记录
     */
    private void recordContact(long userid, final long callid, final int list_position) {
        // The body maps providerId to the worker and webUserId to the current user; for example,
        // callid 7 and userid 3 give a JSON object with providerId 7 and webUserId 3.
        Map<String, Object> list = new HashMap<>();
        list.put("providerId", callid);
        list.put("webUserId", userid);
        //进行json字符串化
        String paramsJson = new Gson().toJson(list);
        Log.e("JSON", paramsJson);
        OkHttpClientManager.postAsyn("http://www.demo-site.example/home/follow/contact", paramsJson, new MyResultCallback<GetConsultCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(mContext, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetConsultCallBackBean response) {
                // A successful record shows nothing; any non-zero code shows the server's own
                // message text.
                if (response.getStatus().getCode() != 0) {
                    ToastUtils.showShortTime(mContext, response.getStatus().getMsg());
                }

            }
        });
    }



    /**
     * Holds one row's views. Its constructor binds all eight fields by their annotated ids, and
     * getView then assigns the same ids again through findViewById.
     */
    static class ViewHolder {
        @InjectView(R.id.design_list_designer_headimg)
        SimpleDraweeView designListDesignerHeadimg;
        @InjectView(R.id.design_coast_designer_name_tv)
        TextView designCoastDesignerNameTv;
        @InjectView(R.id.design_coast_consult_number_tv)
        TextView designCoastConsultNumberTv;
        @InjectView(R.id.design_coast_fans_number_tv)
        TextView designCoastFansNumberTv;
        @InjectView(R.id.design_coast_price_layout)
        LinearLayout designCoastPriceLayout;
        @InjectView(R.id.design_coast_islike_img)
        ImageView designCoastIslikeImg;
        @InjectView(R.id.design_coast_islike_layout_bg_fl)
        FrameLayout designCoastIslikeLayoutBgFl;
        @InjectView(R.id.design_coast_call_up_fl)
        FrameLayout designCoastCallUpFl;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
