/*
 * Feeds a list of workers, one row per BudgetDemandServiceWorkerVO, and almost every detail and
 * action on a row uses the worker's first skill entry. getView reuses row views through
 * ViewHolder, fills in the name, avatar and skill counts, and wires three buttons. Change worker
 * posts a message to the Handler supplied by the owner, follow toggles a follow over the network,
 * and call up opens a CallupDialog whose button records the contact and opens the dialer. Follow
 * state lives only in followedIds, which starts empty for each adapter and is changed only by
 * successful follow and unfollow responses. The list passed to the constructor is kept by
 * reference, so the owner's changes to it are seen here.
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
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetDemandServiceWorkerVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.MySkillVO;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.CallupDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConstructionIncludeInstallAdapter extends BaseAdapter {

    Context context;
    private List<BudgetDemandServiceWorkerVO> workerList = new ArrayList<>();
    private boolean isfollow = false;
    /**
     * Ids of workers followed through this adapter, stored as the decimal string of the first
     * skill's user id; for example, user id 42 is kept as "42". getView reads it to draw each
     * row's follow state, and only the network callbacks change it.
     */
    private Set<String> followedIds = new HashSet<>();
    /**
     * Holds the most recently opened call dialog. MyClickListener dismisses whatever dialog is
     * stored here when its button is pressed.
     */
    private CallupDialog callupDialog;
    /**
     * The owner's handler, which receives what 0 with a worker_type string when the change worker
     * button is pressed.
     */
    private Handler mHandler;

    public ConstructionIncludeInstallAdapter(Context context, List<BudgetDemandServiceWorkerVO> list, Handler handler) {
        this.context = context;
        this.workerList = list;
        this.mHandler = handler;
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
    public long getItemId(int position) {
        // The row position serves as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BudgetDemandServiceWorkerVO vo = workerList.get(position);
        ViewHolder holder = null;
        // A new row is inflated only when no recycled view is given. The holder is stored as the
        // view's tag so later calls can take it back instead of looking up the views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.worker_list_item_layout, null);
            // The constructor already binds every field through ButterKnife. The findViewById
            // calls that follow assign the same views again by the same ids.
            holder = new ViewHolder(convertView);
            holder.workerListWorkerHeadimg = (SimpleDraweeView) convertView.findViewById(R.id.worker_list_worker_headimg);
            holder.workerNameTv = (TextView) convertView.findViewById(R.id.worker_name_tv);
            holder.workerTypeNameTv = (TextView) convertView.findViewById(R.id.worker_type_name_tv);
            holder.workerConsultNumberTv = (TextView) convertView.findViewById(R.id.worker_consult_number_tv);
            holder.workerFansNumberTv = (TextView) convertView.findViewById(R.id.worker_fans_number_tv);
            holder.workerIslikeImg = (ImageView) convertView.findViewById(R.id.worker_islike_img);
            holder.workerIslikeLayoutBgFl = (FrameLayout) convertView.findViewById(R.id.worker_islike_layout_bg_fl);
            holder.workerCallUpFl = (FrameLayout) convertView.findViewById(R.id.worker_call_up_fl);
            holder.workerLayoutChangeMsgLayout = (LinearLayout) convertView.findViewById(R.id.worker_layout_change_msg_layout);
            holder.workerBottomLaoutTypeNameTv = (TextView) convertView.findViewById(R.id.worker_bottom_laout_type_name_tv);
            holder.workerBottomLaoutWorkNumberTv = (TextView) convertView.findViewById(R.id.worker_bottom_laout_workNumber_tv);
            holder.workerBottomLaoutAllcoastTv = (TextView) convertView.findViewById(R.id.worker_bottom_laout_allcoast_tv);
            holder.workerBottomLaoutChangeWorkerFl = (FrameLayout) convertView.findViewById(R.id.worker_bottom_laout_change_worker_fl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // binding data
        holder.workerNameTv.setText(vo.getUserName());
        // Only the first skill is shown. If the skill list is empty, these views are cleared.
        if (vo.getMySkillsVO().size() > 0) {
            // The avatar is loaded only when a skill exists, although its address is built from
            // the worker's picUrl rather than from the skill.
            holder.workerListWorkerHeadimg.setImageURI(Uri.parse("http://res1.company.example/res/" + vo.getPicUrl()));
            holder.workerTypeNameTv.setText(vo.getMySkillsVO().get(0).getMainSkillName());
            holder.workerConsultNumberTv.setText(vo.getMySkillsVO().get(0).getConsultNum() + "");
            holder.workerFansNumberTv.setText(vo.getMySkillsVO().get(0).getFollowNum() + "");
        } else {
            // Each value is reset here because a recycled row would otherwise keep the previous
            // worker's avatar and counts.
            holder.workerListWorkerHeadimg.setImageURI((Uri) null);
            holder.workerTypeNameTv.setText("");
            holder.workerConsultNumberTv.setText("");
            holder.workerFansNumberTv.setText("");
        }
        // Follow visuals come from the follows recorded by this adapter, per worker.
        if (vo.getMySkillsVO().size() > 0 && followedIds.contains(vo.getMySkillsVO().get(0).getUserId() + "")) {
            holder.workerIslikeLayoutBgFl.setBackgroundResource(R.drawable.design_coast_islike_selected_bg);
            holder.workerIslikeImg.setImageResource(R.drawable.is_like_liked_img);
        } else {
            holder.workerIslikeLayoutBgFl.setBackgroundResource(R.drawable.rb_switch_unselect);
            holder.workerIslikeImg.setImageResource(R.drawable.is_like_img);
        }
        // 仅最后一项显示底部信息栏
        if (workerList.size()==position+1){
            holder.workerLayoutChangeMsgLayout.setVisibility(View.VISIBLE);
        }
        else {
            holder.workerLayoutChangeMsgLayout.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so that each closure captures this row's vo and
        // position, not those of the row the view was first made for.
        holder.workerBottomLaoutChangeWorkerFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vo.getMySkillsVO().size()>0){
                    // Nothing is sent when the worker has no skill. Otherwise the handler receives
                    // what 0 with the main skill code under worker_type, and the owner decides
                    // what to do with it.
                    Message message=new Message();
                    Bundle bundle=new Bundle();
                    bundle.putString("worker_type",vo.getMySkillsVO().get(0).getMainSkillCode());
                    message.setData(bundle);
                    message.what=0;
                    mHandler.sendMessage(message);
                }
            }
        });

        // A final copy of the holder is needed because the anonymous listener can capture only
        // final locals. It points at this row's views when a request later completes.
        final ViewHolder finalHolder = holder;
        holder.workerIslikeLayoutBgFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 1.判断是否登录 如果没有登录 提示登录 并 进入登录界面
                 * 2.判断设标签当前状态， 进行关注/取消关注
                 */
                if (Settings.getBoolean("IS_LOGIN")) {
                    // The recorded state of this row's worker decides the action. The id sent is
                    // the user id of the worker's first skill.
                    if (vo.getMySkillsVO().size() > 0) {
                        String workerId = vo.getMySkillsVO().get(0).getUserId() + "";
                        if (followedIds.contains(workerId)) {
                            cancleFollowWorker(workerId, finalHolder.workerIslikeLayoutBgFl, finalHolder.workerIslikeImg);
                        } else {
                            followWorker(workerId, finalHolder.workerIslikeLayoutBgFl, finalHolder.workerIslikeImg);
                        }
                    }
                } else {
                    ToastUtils.showShortTime(context, "未登录，请先登录");
                    // 进入登录界面
                    Intent intent = new Intent(context, LoginActivity.class);
                    // The extra tells the login screen which screen sent the user. The login flag
                    // is read from Settings at click time, not at bind time.
                    intent.putExtra("intent_login", "designerCoastActivity");
                    context.startActivity(intent);
                }
            }
        });

        holder.workerCallUpFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 联系设计师
                if (vo.getMySkillsVO().size()>0){
                    // The dialog gets the first skill's picture, skill name, user name and mobile.
                    // The button listener gets the mobile to dial, the signed-in user's id from
                    // Settings, the worker's user id and the row position.
                    callupDialog = new CallupDialog(context,
                            vo.getMySkillsVO().get(0).getImg(),
                            vo.getMySkillsVO().get(0).getMainSkillName(),
                            vo.getMySkillsVO().get(0).getUsername(),
                            vo.getMySkillsVO().get(0).getMobile(),
                            new MyClickListener(vo.getMySkillsVO().get(0).getMobile(), Settings.getLong("USER_ID"),vo.getMySkillsVO().get(0).getUserId(),position));

                    // Gravity and animation are set on the window before show, so the dialog
                    // appears at the bottom of the screen with the bottom animation style.
                    Window callupDialogWindow = callupDialog.getWindow();
                    callupDialogWindow.setGravity(Gravity.BOTTOM);
                    callupDialogWindow.setWindowAnimations(R.style.AnimBottom);
                    callupDialog.show();
                }
            }
        });
        return convertView;
    }


    /**
     * 关注设计师
     *
     * @param workerId
     * @param designCoastIslikeLayoutBgFl
     * @param designCoastIslikeImg
     */
    private void followWorker(final String workerId, final FrameLayout designCoastIslikeLayoutBgFl, final ImageView designCoastIslikeImg) {
        // 进行网络请求， 跟换背景颜色
        OkHttpClientManager.getAsyn("http://www.company.example/home/follow/to/" + workerId, new MyResultCallback<DesignerCoastCallBacjBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On a failed request only a toast is shown. The views and followedIds keep their
                // previous state, and the user can tap again.
                ToastUtils.showShortTime(context, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(DesignerCoastCallBacjBean response) {
                // 改变背景 和 图片
                designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.design_coast_islike_selected_bg);
                designCoastIslikeImg.setImageResource(R.drawable.is_like_liked_img);
                isfollow = true;
                followedIds.add(workerId);
            }
        });
    }

    /**
     * 取消关注设计师
     *
     * @param workerId
     * @param designCoastIslikeLayoutBgFl
     * @param designCoastIslikeImg
     */
    private void cancleFollowWorker(final String workerId, final FrameLayout designCoastIslikeLayoutBgFl, final ImageView designCoastIslikeImg) {
        // Mirrors followWorker: it hits the unfollow endpoint and switches back to the
        // unfollowed visuals on any parsed response.
        OkHttpClientManager.getAsyn("http://www.company.example/home/follow/clickToUnFollow/" + workerId, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(context, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                // 改变背景 和 图片
                designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.rb_switch_unselect);
                designCoastIslikeImg.setImageResource(R.drawable.is_like_img);
                isfollow = false;
                followedIds.remove(workerId);
            }
        });
    }
    /**
     * Posts the contact pair as a JSON object, for example providerId 42 and webUserId 7 when
     * signed-in user 7 calls worker 42, with keys in HashMap order. callid is the worker's user id
     * and userid is the signed-in user's id, as MyClickListener passes them.
     */
    private void recordContact(long userid, long callid,final int list_position) {
        Map<String, Object> list = new HashMap<String, Object>();
        list.put("providerId", callid);
        list.put("webUserId", userid);
        Gson gson = new Gson();
        String paramsJson =  gson.toJson(list);
        Log.e("JSON", paramsJson);
        // 提交参数 进行网络请求
        OkHttpClientManager.postAsyn("http://www.company.example/home/follow/contact", paramsJson, new MyResultCallback<GetConsultCallBackBean>() {

            @Override
            public void onError(Request request, Exception e) {
                // String.valueOf keeps the log call working when the exception message is null.
                Log.e("ERROR",String.valueOf(e.getMessage()));
                ToastUtils.showShortTime(context, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetConsultCallBackBean response) {
                if (response.getStatus().getCode() == 0) {
                }
            }
        });
    }
    static class ViewHolder {
        @InjectView(R.id.worker_list_worker_headimg)
        SimpleDraweeView workerListWorkerHeadimg;
        @InjectView(R.id.worker_name_tv)
        TextView workerNameTv;
        @InjectView(R.id.worker_type_name_tv)
        TextView workerTypeNameTv;
        @InjectView(R.id.worker_consult_number_tv)
        TextView workerConsultNumberTv;
        @InjectView(R.id.worker_fans_number_tv)
        TextView workerFansNumberTv;
        @InjectView(R.id.worker_islike_img)
        ImageView workerIslikeImg;
        @InjectView(R.id.worker_islike_layout_bg_fl)
        FrameLayout workerIslikeLayoutBgFl;
        @InjectView(R.id.worker_call_up_fl)
        FrameLayout workerCallUpFl;
        @InjectView(R.id.worker_layout_change_msg_layout)
        LinearLayout workerLayoutChangeMsgLayout;
        @InjectView(R.id.worker_bottom_laout_type_name_tv)
        TextView workerBottomLaoutTypeNameTv;
        @InjectView(R.id.worker_bottom_laout_workNumber_tv)
        TextView workerBottomLaoutWorkNumberTv;
        @InjectView(R.id.worker_bottom_laout_allcoast_tv)
        TextView workerBottomLaoutAllcoastTv;
        @InjectView(R.id.worker_bottom_laout_change_worker_fl)
        FrameLayout workerBottomLaoutChangeWorkerFl;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
    /**
     * 联系设计师按钮监听器
     */
    private class MyClickListener implements View.OnClickListener {
        /**
         * Values captured when the dialog is built, so a later click acts on the worker whose row
         * opened it.
         */
        private String phone_number;
        private long userid;
        private long callid;
        private int list_position;

        public MyClickListener(String phone_number, long userid, long callid, int list_position) {
            this.phone_number = phone_number;
            this.userid = userid;
            this.callid = callid;
            this.list_position = list_position;
        }

        @Override
        public void onClick(View v) {
            // The contact is recorded before dialing. The post runs asynchronously, so dialing
            // does not wait for it, and a failed post only shows a toast.
            recordContact(userid,callid,list_position);
            callupDialog.dismiss();
            // 启动拨打电话
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_number));
            context.startActivity(intent);
        }
    }
}
