/*
 * Fills a designer list: getView binds each DesignerListVO to a recycled row held in a ViewHolder,
 * showing avatar, name, fee, consult and follower counts and a follow toggle. Tapping the toggle
 * calls followDesigner or cancleFollowDesigner, which send an asynchronous GET and report the
 * result as message 4 to the Handler supplied by the owner; the adapter itself never changes the
 * entity. Tapping the call area builds a CallupDialog whose MyClickListener, on confirm, posts a
 * contact record through recordContact, dismisses the shared callupDialog and opens the dialer. A
 * server code of 3 on either follow request opens LoginActivity instead.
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
import com.melvirex.littlebearquaryplatformproject.model.bean.model.DesingerPicNum;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.GetConsultCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.DesignerListVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.CallupDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DesignerListAdapter extends BaseAdapter {
    /**
     * Used for inflation, toasts, building the call dialog and every startActivity call.
     */
    Context mContext;
    /**
     * Receives message what=4 whose data holds followStatus (boolean) and position (int) after a
     * follow or unfollow reply; this is the only way follow changes leave the adapter.
     */
    private Handler mHandler;
    /**
     * Held by reference, not copied: the constructor and updateList store the caller's list, so
     * later changes to that list show on the next getView.
     */
    private ArrayList<DesignerListVO>designerList=new ArrayList<DesignerListVO>();
    /**
     * Shared state: each call-up click replaces it with a new dialog, and MyClickListener
     * dismisses whatever dialog it holds when the user confirms.
     */
    private CallupDialog callupDialog;

    public DesignerListAdapter(Context mContext, ArrayList<DesignerListVO>designerList,Handler mHandler) {
        this.mContext = mContext;
        this.designerList = designerList;
        this.mHandler=mHandler;
    }

    /**
     * Swaps the reference only; observers are not notified here, so the list redraws with the new
     * data after notifyDataSetChanged is called.
     */
    public void updateList( ArrayList<DesignerListVO>list) {
        this.designerList = list;
    }

    @Override
    public int getCount() {
        return designerList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Position indexes designerList directly; a position at or beyond size() makes
        // ArrayList.get throw IndexOutOfBoundsException.
        final DesignerListVO entity=designerList.get(position);
        // A null convertView means there is no recycled row, so the layout is inflated, its views
        // are bound into a new holder and the holder is stored as the tag. Otherwise the tag is
        // reused, so every value below must be set again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.designer_list_item_layout, null);
            holder = new ViewHolder(convertView);

            holder.designListDesignerHeadimg = (SimpleDraweeView) convertView.findViewById(R.id.design_list_designer_headimg);
            holder.designCoastDesignerNameTv = (TextView) convertView.findViewById(R.id.design_coast_designer_name_tv);
            holder. designCoastConsultNumberTv = (TextView) convertView.findViewById(R.id.design_coast_consult_number_tv);
            holder. designCoastFansNumberTv = (TextView) convertView.findViewById(R.id.design_coast_fans_number_tv);
            holder. designCoastUnitCostTv = (TextView) convertView.findViewById(R.id.design_coast_unit_cost_tv);
            holder.designCoastIslikeLayoutBgFl = (FrameLayout) convertView.findViewById(R.id.design_coast_islike_layout_bg_fl);
            holder.designCoastIslikeImg = (ImageView) convertView.findViewById(R.id.design_coast_islike_img);
            holder.designCoastCallUpFl = (FrameLayout) convertView.findViewById(R.id.design_coast_call_up_fl);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        // The avatar URL is the fixed resource base plus the user's image path; SimpleDraweeView
        // loads it asynchronously.
        holder.designListDesignerHeadimg.setImageURI(Uri.parse("http://res1.app.example/res/"+entity.getWebUser().getImg()));
        holder.designCoastDesignerNameTv.setText(entity.getWebUser().getTrueName());
        // Only "HouseCategory-pc" entries set the fee, and if several match, the last one wins. If
        // none match, the fee view is left empty, so a recycled row does not show the previous
        // row's fee.
        holder.designCoastUnitCostTv.setText("");
        for (int i = 0; i <entity.getDesingerPicNumList().size(); i++) {
            if (((DesingerPicNum) entity.getDesingerPicNumList().get(i)).getHouseType().equals("HouseCategory-pc"))
            {
                holder.designCoastUnitCostTv.setText(((DesingerPicNum) entity.getDesingerPicNumList().get(i)).getServiceFee() + "");
            }
        }

        // Appending "" turns each count into a String, so it is shown as text through
        // setText(CharSequence).
        holder.designCoastConsultNumberTv.setText(entity.getConsultNum()+"");
        holder.designCoastFansNumberTv.setText(entity.getFollowNum()+"");

        // Both branches set the background and the icon, so a recycled row never keeps the
        // previous row's follow look.
        if (entity.isFollowStatus()){
            holder.designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.design_coast_islike_selected_bg);
            holder.designCoastIslikeImg.setImageResource(R.drawable.is_like_liked_img);
        }else
        {
            holder.designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.rb_switch_unselect);
            holder.designCoastIslikeImg.setImageResource(R.drawable.is_like_img);
        }

        // Listeners are set anew on every getView, so a recycled row's clicks act on this call's
        // entity and position, not on the ones it showed before.
        holder.designCoastCallUpFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog displays the MySkillVO image, skill, name and mobile. The number
                // dialed and the ids recorded come elsewhere: the WebUser's mobile, the USER_ID
                // stored in Settings as the caller, and the WebUser id as the provider.
                callupDialog = new CallupDialog(mContext,entity.getMySkillVO().getImg(),
                        entity.getMySkillVO().getMainSkillName(),entity.getMySkillVO().getTrueName(),
                        entity.getMySkillVO().getMobile(),
                        new MyClickListener(entity.getWebUser().getMobile(),Settings.getLong("USER_ID"),entity.getWebUser().getId(),position));
                // The window is set up before show(), so the first display already uses the bottom
                // gravity and animation.
                Window window = callupDialog.getWindow();
                // 设置显示位置及动画
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.AnimBottom);

                callupDialog.show();
            }
        });

        holder.designCoastIslikeLayoutBgFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request depends on the entity's follow flag at click time: a followed
                // designer gets the unfollow request and others get the follow request. The row's
                // look is not changed here; it stays as it is until getView runs again with
                // updated data.
                if (entity.isFollowStatus())
                {
                    cancleFollowDesigner(entity.getWebUser().getId()+"",position);
                }else
                {
                    followDesigner(entity.getWebUser().getId()+"",position);
                }
            }
        });
        return convertView;
    }

    /**
     *我要关注
     */
    private void followDesigner(String userid, final int position) {
        // Asynchronous GET with the designer's WebUser id appended to the path. position is
        // captured as final so the reply can name the row.
        OkHttpClientManager.getAsyn("http://www.app.example/home/follow/to/" + userid,
                new MyResultCallback<DesignerCoastCallBacjBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showShortTime(mContext,"网络错误，请检查网络");
                    }

                    @Override
                    public void onResponse(DesignerCoastCallBacjBean response) {
                        // 3：未登录
                        if (response.getStatus().getCode() == 3) {
                            // Only code 0 is treated as success; any other shows the server message.
                            ToastUtils.showShortTime(mContext, "未登录，请先登录");
                            // No message reaches the Handler on this branch, so the follow state
                            // is left as it was.
                            Intent intent = new Intent(mContext,
                                    LoginActivity.class);
                            intent.putExtra("intent_login","designerCoastActivity");
                            mContext.startActivity(intent);
                        }else if (response.getStatus().getCode() == 0) {

                            // A new Message is built for each reply; for example, a successful
                            // follow on row 2 sends what=4 with followStatus=true and position=2.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("followStatus", true);
                            bundle.putInt("position", position);
                            Message message = new Message();
                            message.what = 4;
                            message.setData(bundle);
                          mHandler.sendMessage(message);

                        }else {
                            ToastUtils.showShortTime(mContext, response.getStatus().getMsg());
                        }

                    }


                });

    }

    /**
     * 取消我要关注
     */
    private void cancleFollowDesigner(String userid, final int position) {

        // Unlike followDesigner, every code other than 3 is reported to the Handler as unfollowed,
        // and no server message is shown.
        OkHttpClientManager.getAsyn("http://www.app.example/home/follow/clickToUnFollow/" + userid,
                new MyResultCallback<ResponseBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showShortTime(mContext,"网络错误，请检查网络");
                    }

                    @Override
                    public void onResponse(ResponseBean response) {
                        // 3：未登录
                        if (response.getStatus().getCode() == 3) {
                            ToastUtils.showShortTime(mContext, "未登录，请先登录");
                            Intent intent = new Intent(mContext,
                                    LoginActivity.class);
                            intent.putExtra("intent_login","designerCoastActivity");
                            mContext.startActivity(intent);
                        }else {
                            // Sends what=4 with followStatus false; for example, row 5 gives
                            // followStatus=false and position=5.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("followStatus", false);
                            bundle.putInt("position", position);
                            Message message = new Message();
                            message.what = 4;
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                        }
                    }


                });
    }
    /**
     * Confirm action for the call dialog. It holds the number to dial and the two ids for the
     * contact record, fixed at the time the dialog was built.
     */
    private class MyClickListener implements View.OnClickListener {
        private String phone_number;
        private long userid;
        private long callid;
        private int list_position;
        public MyClickListener(String phone, long userid, long callid, int list_position) {
            this.phone_number = phone;
            this.userid = userid;
            this.callid = callid;
            this.list_position = list_position;
        }
        /**
         * The contact record request is asynchronous, so the dialog closes and the dialer opens
         * without waiting for the server's answer.
         */
        @Override
        public void onClick(View v) {
              /* 获取关注信息 */
            recordContact(userid, callid, list_position);
            // Dismisses the dialog in the shared callupDialog field, which is the one most
            // recently created by a call-up click.
            callupDialog.dismiss();
            // ACTION_DIAL opens the dialer with the number filled in, and the user still places
            // the call, so this intent needs no call permission.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_number));
            mContext.startActivity(intent);
        }
    }

    /**
     * Posts the designer id as providerId and the stored user id as webUserId in a JSON body. For
     * example, callid 17 and userid 42 give a body holding providerId 17 and webUserId 42, in
     * HashMap iteration order.
     */
    private void recordContact(long userid, long callid, final int list_position) {
        String url = "http://www.app.example/home/follow/contact";
        Map<String, Object> list = new HashMap<>();
        list.put("providerId", callid);
        list.put("webUserId", userid);
        // Gson writes the boxed long values as JSON numbers.
        String paramsJson = new Gson().toJson(list);
        Log.e("JSON", paramsJson);
        OkHttpClientManager.postAsyn(url, paramsJson, new MyResultCallback<GetConsultCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(mContext, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetConsultCallBackBean response) {
               // Success (code 0) is silent, and any other code shows the server's message;
               // nothing is sent to the Handler either way.
               if (response.getStatus().getCode()!=0)
               {
                   ToastUtils.showShortTime(mContext,response.getStatus().getMsg());
               }

            }
        });
    }

    /**
     * Holds the eight row views. ButterKnife fills them in the constructor from the id on each
     * field, and the holder is kept as the row's tag for reuse.
     */
    class ViewHolder {
        @InjectView(R.id.design_list_designer_headimg)
        SimpleDraweeView designListDesignerHeadimg;
        @InjectView(R.id.design_coast_designer_name_tv)
        TextView designCoastDesignerNameTv;
        @InjectView(R.id.design_coast_consult_number_tv)
        TextView designCoastConsultNumberTv;
        @InjectView(R.id.design_coast_fans_number_tv)
        TextView designCoastFansNumberTv;
        @InjectView(R.id.design_coast_unit_cost_tv)
        TextView designCoastUnitCostTv;
        @InjectView(R.id.design_coast_islike_img)
        ImageView designCoastIslikeImg;
        @InjectView(R.id.design_coast_islike_layout_bg_fl)
        FrameLayout designCoastIslikeLayoutBgFl;
        @InjectView(R.id.design_coast_call_up_fl)
        FrameLayout designCoastCallUpFl;


        /**
         * ButterKnife.inject runs the generated injector for this class, which fails if any listed
         * id is missing from the inflated row.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
