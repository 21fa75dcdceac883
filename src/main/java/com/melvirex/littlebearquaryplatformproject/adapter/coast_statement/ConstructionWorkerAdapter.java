/*
 * Feeds a ListView with BudgetDemandServiceWorkerVO rows, and turns taps on each row into follow,
 * unfollow, call and change-worker actions. getView fills a recycled row through its ViewHolder:
 * it shows name, picture and the total cost as price times quantity. It picks a worker layout or a
 * summary layout by user name, and shows the footer block only on the last row. Follow taps go to
 * followWorker or cancleFollowWorker, whose async callbacks update the tapped views and the
 * followedIds set that getView reads on later binds. Call taps open a CallupDialog, whose
 * MyClickListener records the contact and opens the dialer. Change-worker taps post a message to
 * the Handler supplied by the caller.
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
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;
import com.melvirex.littlebearquaryplatformproject.view.dialog.CallupDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A row stays valid only while its position still indexes the list passed in, because both getView
 * and the click listeners read workerList.
 */
public class ConstructionWorkerAdapter extends BaseAdapter {
    Context context;
    /**
     * Holds the dialog opened most recently, so MyClickListener can dismiss it after the dial
     * choice.
     */
    private CallupDialog callupDialog;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the rows shown
     * follow whatever that list holds. Passing null makes getCount throw.
     */
    private List<BudgetDemandServiceWorkerVO> workerList = new ArrayList<>();
    private boolean isfollow = false;
    /**
     * Holds the webUserId of each worker followed through this adapter, stored as a string. It
     * starts empty, so no row shows as followed until a follow request made here succeeds.
     */
    private Set<String> followedIds = new HashSet<>();
    /**
     * Receives a message from the change-worker button of any row. What happens next is up to
     * whoever created the Handler.
     */
    private Handler mHandler;

    public ConstructionWorkerAdapter(Context context, List<BudgetDemandServiceWorkerVO> budgetDemandServiceWorkerVOs, Handler mHandler) {
        this.context = context;
        this.workerList = budgetDemandServiceWorkerVOs;
        this.mHandler = mHandler;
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
        // The position is used as the id, so ids do not stay with a worker when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Declared final so the click listeners created below capture this row's worker.
        final BudgetDemandServiceWorkerVO vo = workerList.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.worker_list_item_layout, null);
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
            holder.followLayout = (LinearLayout) convertView.findViewById(R.id.follow_layout);
            holder.callupLayout = (LinearLayout) convertView.findViewById(R.id.callup_layout);
            holder.workerMsgLayout = (FrameLayout) convertView.findViewById(R.id.worker_msg_layout);
            holder.noIncluddInstallLayout = (LinearLayout) convertView.findViewById(R.id.no_includd_install_layout);
            holder.noIncluddInstallLayoutWorkDayTv = (TextView) convertView.findViewById(R.id.no_includd_install_layout_work_day_tv);
            holder.noIncluddInstallLayoutProjectNumTv = (TextView) convertView.findViewById(R.id.no_includd_install_layout_project_num_tv);
            holder.workerBottomLaoutCancleEmployFl = (FrameLayout) convertView.findViewById(R.id.worker_bottom_laout_cancle_employ_fl);
            // The holder is kept in the tag, so recycled rows skip the view lookups in the else
            // branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on every bind, because a recycled row still shows the previous
        // worker's values.
        holder.workerNameTv.setText(vo.getUserName());
        holder.workerBottomLaoutCancleEmployFl.setVisibility(View.GONE);

        // The change-message footer appears only on the last row. For example, with 3 workers,
        // position 2 gives 3 == 2 + 1, so the footer is visible. The install check below can still
        // hide it.
        if (workerList.size() == position + 1) {
            holder.workerLayoutChangeMsgLayout.setVisibility(View.VISIBLE);
        } else {
            holder.workerLayoutChangeMsgLayout.setVisibility(View.GONE);
        }
        holder.workerListWorkerHeadimg.setImageURI(Uri.parse(vo.getPicUrl()));
        // Price and quantity go through BigDecimal from their string forms, so the product carries
        // no binary rounding. The pattern groups thousands and keeps at most two decimals,
        // rounding half-even. For example, 12.5 × 3 shows "37.5", and 1234.567 × 2 = 2469.134
        // shows "2,469.13".
        holder.workerBottomLaoutAllcoastTv.setText("￥" + new DecimalFormat("###,###,###.##").format(new BigDecimal(vo.getBudgetSearchVo().getPrice().toString()).multiply(new BigDecimal(vo.getBudgetSearchVo().getQuantity().toString()))));//价格


        // A row whose user name equals this fixed name is shown as a summary. It has no follow or
        // call buttons, and shows the worker type, work days and material count in the bottom
        // texts. Every other row shows skill statistics instead.
        if (!vo.getUserName().equals("平台均价")) {
            holder.followLayout.setVisibility(View.VISIBLE);
            holder.callupLayout.setVisibility(View.VISIBLE);
            holder.workerBottomLaoutTypeNameTv.setText("");
            holder.workerBottomLaoutWorkNumberTv.setText("");
            // Only the first skill is shown. With no skills, the texts are blanked so a recycled
            // row does not keep another worker's numbers.
            if (vo.getMySkillsVO().size() > 0) {
                holder.workerTypeNameTv.setText(vo.getMySkillsVO().get(0).getMainSkillName());
                holder.workerConsultNumberTv.setText("" + vo.getMySkillsVO().get(0).getConsultNum());
                holder.workerFansNumberTv.setText("" + vo.getMySkillsVO().get(0).getFollowNum());
            } else {
                holder.workerTypeNameTv.setText("");
                holder.workerConsultNumberTv.setText("");
                holder.workerFansNumberTv.setText("");
            }
        } else {
            // INVISIBLE rather than GONE keeps the buttons' space, so summary rows keep the same
            // layout as worker rows.
            holder.followLayout.setVisibility(View.INVISIBLE);
            holder.callupLayout.setVisibility(View.INVISIBLE);
            holder.workerTypeNameTv.setText(vo.getWorkerTypeName());
            holder.workerBottomLaoutTypeNameTv.setText("施工" + vo.getBudgetSearchVo().getWorkCostTime() + "天");//施工天数
            holder.workerBottomLaoutWorkNumberTv.setText("项目数量" + vo.getBudgetSearchVo().getBudgetMaterials().size() + "项");//项目数量
        }

        // When install is included, the days and count block replaces the message block, and the
        // footer is hidden even on the last row. Otherwise the last-row rule from above is applied
        // again, because this branch may follow a bind that hid it.
        if (vo.getBudgetSearchVo().getIncludeInstall()) {
            holder.noIncluddInstallLayout.setVisibility(View.VISIBLE);
            holder.workerMsgLayout.setVisibility(View.GONE);
            holder.workerLayoutChangeMsgLayout.setVisibility(View.GONE);
            holder.noIncluddInstallLayoutWorkDayTv.setText("施工" + vo.getBudgetSearchVo().getWorkCostTime() + "天");//施工天数
            holder.noIncluddInstallLayoutProjectNumTv.setText("项目数量" + vo.getBudgetSearchVo().getBudgetMaterials().size() + "项");//项目数量
        } else {
            holder.noIncluddInstallLayout.setVisibility(View.GONE);
            holder.workerMsgLayout.setVisibility(View.VISIBLE);
            holder.workerLayoutChangeMsgLayout.setVisibility(workerList.size() == position + 1 ? View.VISIBLE : View.GONE);
        }
        // Follow visuals come from the follows recorded by this adapter, per worker.
        if (followedIds.contains(vo.getWebUserId() + "")) {
            holder.workerIslikeLayoutBgFl.setBackgroundResource(R.drawable.design_coast_islike_selected_bg);
            holder.workerIslikeImg.setImageResource(R.drawable.is_like_liked_img);
        } else {
            holder.workerIslikeLayoutBgFl.setBackgroundResource(R.drawable.rb_switch_unselect);
            holder.workerIslikeImg.setImageResource(R.drawable.is_like_img);
        }
        // Listeners are set again on every bind, so a recycled row's buttons act on the worker it
        // now shows and not on the one it showed before.
        holder.workerBottomLaoutChangeWorkerFl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The message carries what 0 and the worker type code under "worker_type". The
                // Handler's owner reads these to choose a replacement.
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("worker_type", vo.getWorkerTypeCode());
                msg.setData(bundle);
                msg.what = 0;
                mHandler.sendMessage(msg);
            }
        });
        holder.workerIslikeLayoutBgFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否已经登录
                if (Settings.getBoolean("IS_LOGIN")) {
                    // The choice between follow and unfollow comes from followedIds, not from the
                    // button's look. The holder's views are passed so the async callback can
                    // redraw this button.
                    if (followedIds.contains(vo.getWebUserId() + "")) {
                        cancleFollowWorker(vo.getWebUserId() + "", holder.workerIslikeLayoutBgFl, holder.workerIslikeImg);
                    } else {
                        followWorker(vo.getWebUserId() + "", holder.workerIslikeLayoutBgFl, holder.workerIslikeImg);
                    }
                } else {
                    // Without a login, the tap opens LoginActivity, passing a marker under
                    // "intent_login" that tells the login screen where it was opened from.
                    ToastUtils.showShortTime(context, "未登录，请先登录");
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("intent_login", "designerCoastActivity");
                    context.startActivity(intent);
                }
            }
        });
        holder.workerCallUpFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no skills the tap does nothing, since the dialog's picture, skill, name and
                // number all come from the first skill.
                if (vo.getMySkillsVO().size() > 0) {
                    // The listener gets the caller's id from Settings "USER_ID" and the worker's
                    // id from the skill. The dialog is stored in the field so that listener can
                    // dismiss it.
                    callupDialog = new CallupDialog(context, vo.getMySkillsVO().get(0).getImg(), vo.getMySkillsVO().get(0).getMainSkillName(), vo.getMySkillsVO().get(0).getUsername(), vo.getMySkillsVO().get(0).getMobile(), new MyClickListener(vo.getMySkillsVO().get(0).getMobile(), Settings.getLong("USER_ID"), vo.getMySkillsVO().get(0).getUserId(), position));
                    Window window = callupDialog.getWindow();
                    // Pins the dialog to the bottom of the screen and applies the bottom animation
                    // style.
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.AnimBottom);
                    callupDialog.show();
                }
            }
        });
        return convertView;
    }

    /**
     * Captures the number and both ids when the dialog is built, so a later tap in the dialog uses
     * the worker it was opened for.
     */
    private class MyClickListener implements View.OnClickListener {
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
            // Recording is asynchronous, so the dialer opens without waiting for the contact
            // request to finish.
            recordContact(userid, callid, list_position);
            callupDialog.dismiss();
            // ACTION_DIAL only opens the dialer with the number filled in. The user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_number));
            context.startActivity(intent);
        }
    }

    /**
     * Sends a GET for this worker id. A nonzero status code shows the server's message and leaves
     * both the button and followedIds unchanged. Code 0 marks the button as followed and adds the
     * id, so later binds of this worker's row show it followed.
     */
    private void followWorker(final String userid,final FrameLayout designCoastIslikeLayoutBgFl,final ImageView designCoastIslikeImg) {
        OkHttpClientManager.getAsyn("http://www.app-host.example/home/follow/to/" + userid, new MyResultCallback<DesignerCoastCallBacjBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(context, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(DesignerCoastCallBacjBean response) {
                if (response.getStatus().getCode() != 0) {
                    ToastUtils.showShortTime(context, response.getStatus().getMsg());
                    return;
                }
                designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.design_coast_islike_selected_bg);
                designCoastIslikeImg.setImageResource(R.drawable.is_like_liked_img);
                isfollow = true;
                followedIds.add(userid);
            }
        });
    }

    /**
     * Sends a GET to the unfollow endpoint. The response status is not read: any parsed response
     * turns the button off and removes the id, while a network error only shows a toast.
     */
    private void cancleFollowWorker(final String userid,final FrameLayout designCoastIslikeLayoutBgFl,final ImageView designCoastIslikeImg) {
        OkHttpClientManager.getAsyn("http://www.app-host.example/home/follow/clickToUnFollow/" + userid, new MyResultCallback<ResponseBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(context, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean response) {
                designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.rb_switch_unselect);
                designCoastIslikeImg.setImageResource(R.drawable.is_like_img);
                isfollow = false;
                followedIds.remove(userid);
            }
        });
    }

    /**
     * Posts a JSON body whose "providerId" is the worker's skill user id and whose "webUserId" is
     * the caller's own id from Settings. The response is not used, and only network errors reach
     * the user.
     */
    private void recordContact(long userid, long callid, int list_position) {
        Map<String, Object> list = new HashMap<>();
        list.put("providerId", callid);
        list.put("webUserId", userid);
        String paramsJson = new Gson().toJson(list);
        Log.e("JSON", paramsJson);
        OkHttpClientManager.postAsyn("http://www.app-host.example/home/follow/contact", paramsJson, new MyResultCallback<GetConsultCallBackBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ERROR", "" + e.getMessage());
                ToastUtils.showShortTime(context, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(GetConsultCallBackBean response) {
                if (response.getStatus().getCode() == 0) {

                }
            }
        });
    }

    /**
     * Holds the row's views between binds. getView stores it in the row's tag.
     */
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
        @InjectView(R.id.follow_layout)
        LinearLayout followLayout;
        @InjectView(R.id.callup_layout)
        LinearLayout callupLayout;
        @InjectView(R.id.worker_msg_layout)
        FrameLayout workerMsgLayout;
        @InjectView(R.id.no_includd_install_layout_work_day_tv)
        TextView noIncluddInstallLayoutWorkDayTv;
        @InjectView(R.id.no_includd_install_layout_project_num_tv)
        TextView noIncluddInstallLayoutProjectNumTv;
        @InjectView(R.id.no_includd_install_layout)
        LinearLayout noIncluddInstallLayout;
        @InjectView(R.id.worker_bottom_laout_cancle_employ_fl)
        FrameLayout workerBottomLaoutCancleEmployFl;

        /**
         * Fills every annotated field from the inflated row as soon as the holder is created.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
