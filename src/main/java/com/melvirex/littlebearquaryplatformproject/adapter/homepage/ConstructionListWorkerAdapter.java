/*
 * Feeds a ListView with one row per worker from a budget-demand list and handles each row's follow
 * and call buttons. getView fills a recycled or new row from the worker's first skill entry.
 * Follow and unfollow taps call the server asynchronously; on success they post a message with
 * what 4 to the handler supplied by the caller, whose code applies the change. A call tap shows a
 * bottom dialog whose button first records the contact on the server and then opens the phone
 * dialer.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.homepage;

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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row order and count come straight from workerList, so getItem and getItemId use the same index
 * as the list.
 */
public class ConstructionListWorkerAdapter extends BaseAdapter {
	Context context;
	/**
	 * This is replaced by the constructor's argument, so the empty list only matters if null is
	 * never passed in.
	 */
	private List<BudgetDemandServiceWorkerVO> workerList = new ArrayList<>();
	/**
	 * This receives the follow-state messages; the adapter never changes the list itself after a
	 * follow or unfollow.
	 */
	private Handler mHandler;
	/**
	 * It holds the dialog most recently opened from any row, and MyClickListener dismisses
	 * whatever this field holds at click time.
	 */
	private CallupDialog callupDialog;

	public ConstructionListWorkerAdapter(Context context,
			List<BudgetDemandServiceWorkerVO> budgetDemandServiceWorkerVOs,
			Handler handler) {
		this.context = context;
		// The caller's list is stored by reference, so changes the caller makes to it show up
		// here.
		this.workerList = budgetDemandServiceWorkerVOs;
		this.mHandler = handler;
	}

	/**
	 * Only the reference is swapped. The ListView reads the new rows the next time it asks for the
	 * count or for views, for example after notifyDataSetChanged.
	 */
	public void updateAdapter(List<BudgetDemandServiceWorkerVO> workerList) {
		this.workerList = workerList;
		return;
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
		// The position doubles as the id, so ids are not stable if the list order changes.
		return position;
	}

	/**
	 * The holder caches one row's widgets so a recycled row needs no further id lookups; the view
	 * injector fills these fields.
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
		@InjectView(R.id.line)
		View line;
		@InjectView(R.id.worker_bottom_laout_cancle_employ_fl)
		FrameLayout workerBottomLaoutCancleEmployFl;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A position outside the list throws here, before any view work happens.
		final BudgetDemandServiceWorkerVO vo = workerList.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.worker_list_item_layout, null);
			holder = new ViewHolder(convertView);

			// initView
			holder.workerListWorkerHeadimg = (SimpleDraweeView) convertView
					.findViewById(R.id.worker_list_worker_headimg);
			holder.workerNameTv = (TextView) convertView
					.findViewById(R.id.worker_name_tv);
			holder.workerTypeNameTv = (TextView) convertView
					.findViewById(R.id.worker_type_name_tv);
			holder.workerConsultNumberTv = (TextView) convertView
					.findViewById(R.id.worker_consult_number_tv);
			holder.workerFansNumberTv = (TextView) convertView
					.findViewById(R.id.worker_fans_number_tv);
			holder.workerIslikeImg = (ImageView) convertView
					.findViewById(R.id.worker_islike_img);
			holder.workerIslikeLayoutBgFl = (FrameLayout) convertView
					.findViewById(R.id.worker_islike_layout_bg_fl);
			holder.workerCallUpFl = (FrameLayout) convertView
					.findViewById(R.id.worker_call_up_fl);
			holder.workerLayoutChangeMsgLayout = (LinearLayout) convertView
					.findViewById(R.id.worker_layout_change_msg_layout);
			holder.workerBottomLaoutTypeNameTv = (TextView) convertView
					.findViewById(R.id.worker_bottom_laout_type_name_tv);
			holder.workerBottomLaoutWorkNumberTv = (TextView) convertView
					.findViewById(R.id.worker_bottom_laout_workNumber_tv);
			holder.workerBottomLaoutAllcoastTv = (TextView) convertView
					.findViewById(R.id.worker_bottom_laout_allcoast_tv);
			holder.workerBottomLaoutChangeWorkerFl = (FrameLayout) convertView
					.findViewById(R.id.worker_bottom_laout_change_worker_fl);
			holder.followLayout = (LinearLayout) convertView
					.findViewById(R.id.follow_layout);
			holder.callupLayout = (LinearLayout) convertView
					.findViewById(R.id.callup_layout);
			holder.line = convertView.findViewById(R.id.line);
			holder.workerBottomLaoutCancleEmployFl = (FrameLayout) convertView
					.findViewById(R.id.worker_bottom_laout_cancle_employ_fl);

			// Storing the holder on the row view lets the else branch recover it when the ListView
			// hands this view back for reuse.
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Recycled rows keep whatever state they last had, so every widget touched below is set on
		// every call, including in the branches.
		holder.workerBottomLaoutCancleEmployFl.setVisibility(View.GONE);

		holder.workerNameTv.setText(vo.getUserName());

		// The row whose name is the platform-average label is not a real worker, so its follow and
		// call areas are hidden. INVISIBLE keeps their space in the layout.
		if (vo.getUserName().equals("平台均价")) {
			holder.followLayout.setVisibility(View.INVISIBLE);
			holder.callupLayout.setVisibility(View.INVISIBLE);
		} else {
			holder.followLayout.setVisibility(View.VISIBLE);
			holder.callupLayout.setVisibility(View.VISIBLE);
		}
		holder.workerBottomLaoutWorkNumberTv.setText("项目数量" + vo.getAllProjNum()
				+ "项");
		// The pattern groups thousands and keeps up to two decimals. For example, 12345.678
		// becomes "12,345.68" and 1000 becomes "1,000".
		DecimalFormat df_ndf = new DecimalFormat("###,###,###.##");
		String number = df_ndf.format(vo.getAllWorkFee());
		holder.workerBottomLaoutAllcoastTv.setText("￥" + number);
		holder.line.setVisibility(View.GONE);
		// Only the first skill entry drives the avatar, skill name and counters. The avatar URL is
		// the resource host plus that entry's image path.
		if (vo.getMySkillsVO().size() > 0) {
			holder.workerListWorkerHeadimg.setImageURI(Uri
					.parse("http://res1.app-host.example/res/"
							+ ((MySkillVO) vo.getMySkillsVO().get(0)).getImg()));
			holder.workerTypeNameTv
					.setText(((MySkillVO) vo.getMySkillsVO().get(0)).getMainSkillName());
			holder.workerConsultNumberTv.setText(((MySkillVO) vo.getMySkillsVO().get(0))
					.getConsultNum()
					+ "");
			holder.workerFansNumberTv.setText(((MySkillVO) vo.getMySkillsVO().get(0))
					.getFollowNum()
					+ "");
			holder.workerBottomLaoutTypeNameTv.setText(((MySkillVO) vo.getMySkillsVO()
					.get(0)).getMainSkillName());
		} else {
			// Blanking the fields keeps a reused row from showing the previous worker's picture
			// and numbers.
			holder.workerListWorkerHeadimg.setImageURI((Uri) null);
			holder.workerTypeNameTv.setText("");
			holder.workerConsultNumberTv.setText("");
			holder.workerFansNumberTv.setText("");
			holder.workerBottomLaoutTypeNameTv.setText("");
		}

		holder.workerBottomLaoutChangeWorkerFl.setVisibility(View.GONE);

		// Both the background and the icon are chosen from the worker's current follow flag.
		if (vo.isFollowStatus()) {
			holder.workerIslikeLayoutBgFl
					.setBackgroundResource(R.drawable.design_coast_islike_selected_bg);
			holder.workerIslikeImg
					.setImageResource(R.drawable.is_like_liked_img);
		} else {
			holder.workerIslikeLayoutBgFl
					.setBackgroundResource(R.drawable.rb_switch_unselect);
			holder.workerIslikeImg.setImageResource(R.drawable.is_like_img);
		}

		// The click checks vo's follow flag at tap time, so it picks follow or unfollow according
		// to whatever the object holds then.
		holder.workerIslikeLayoutBgFl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (vo.isFollowStatus()) {
					cancleFollowWorker(vo.getWebUserId() + "", position);
				} else {
					followWorker(vo.getWebUserId() + "", position);
				}
			}
		});

		holder.workerCallUpFl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A worker with no skill entries gets no dialog, because the name, mobile number
				// and provider id all come from the first entry.
				if (vo.getMySkillsVO().size() > 0) {
					callupDialog = new CallupDialog(context, ((MySkillVO) vo
							.getMySkillsVO().get(0)).getImg(), ((MySkillVO) vo
							.getMySkillsVO().get(0)).getMainSkillName(), ((MySkillVO) vo
							.getMySkillsVO().get(0)).getTrueName(), ((MySkillVO) vo
							.getMySkillsVO().get(0)).getMobile(),
							new MyClickListener(((MySkillVO) vo.getMySkillsVO().get(0))
									.getMobile(), Settings.getLong("USER_ID"),
									((MySkillVO) vo.getMySkillsVO().get(0)).getUserId(),
									position));
					// The window is adjusted before show so the dialog slides in at the bottom
					// using the AnimBottom style.
					Window window = callupDialog.getWindow();
					window.setGravity(Gravity.BOTTOM);
					window.setWindowAnimations(R.style.AnimBottom);
					callupDialog.show();
				}
			}
		});

		return convertView;
	}

	/**
	 * 点击呼叫设计师
	 */
	private class MyClickListener implements View.OnClickListener {
		/**
		 * These values are captured when the dialog is built, so a later change to the row data
		 * does not affect a dialog that is already open.
		 */
		private String phone_number;
		private long userid;
		private long callid;
		private int list_position;

		public MyClickListener(String phone_number, long userid, long webUserid,
				int list_position) {
			this.phone_number = phone_number;
			this.userid = userid;
			// The skill entry's user id passed by getView ends up here and is sent as providerId.
			this.callid = webUserid;
			this.list_position = list_position;
		}

		@Override
		public void onClick(View v) {
			// The contact record is sent asynchronously, so the dialer opens without waiting for
			// the server's reply.
			recordContact(userid, callid, list_position);
			callupDialog.dismiss();
			// ACTION_DIAL only fills in the dialer with the number. The user still has to press
			// call.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri
					.parse("tel:" + phone_number));
			context.startActivity(intent);
		}
	}

	/**
	 * 关注设计师
	 */
	private void followWorker(final String userid, final int position) {
		// The worker's id is appended to the follow path, and the request is a GET with no body.
		OkHttpClientManager
				.getAsyn(
						"http://www.app-host.example/home/follow/to/"
								+ userid,
						new MyResultCallback<DesignerCoastCallBacjBean>() {

							@Override
							public void onError(Request request, Exception e) {
								ToastUtils.showShortTime(context, "网络错误，请检查网络");
							}

							@Override
							public void onResponse(
									DesignerCoastCallBacjBean response) {
								// Code 3 means the user is not logged in. The login screen is
								// opened with an extra that names where the request came from.
								if (response.getStatus().getCode() == 3) {
									ToastUtils.showShortTime(context, "未登录，请先登录");
									Intent intent = new Intent(context,
											LoginActivity.class);
									intent.putExtra("intent_login",
											"designerCoastActivity");
									context.startActivity(intent);
								} else if (response.getStatus().getCode() != 0) {
									ToastUtils.showShortTime(context, response.getStatus().getMsg());
								} else {
									// On success the handler receives what 4 with followStatus
									// true and the row position, so the list owner can update that
									// worker and refresh.
									Bundle bundle = new Bundle();
									bundle.putBoolean("followStatus", true);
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
	 * 取消关注设计师
	 */
	private void cancleFollowWorker(final String userid, final int position) {
		// Unlike follow, this treats every code other than 3 as success, including error codes.
		OkHttpClientManager
				.getAsyn(
						"http://www.app-host.example/home/follow/clickToUnFollow/"
								+ userid,
						new MyResultCallback<ResponseBean>() {

							@Override
							public void onError(Request request, Exception e) {
								ToastUtils.showShortTime(context, "网络错误，请检查网络");
							}

							@Override
							public void onResponse(ResponseBean response) {
								if (response.getStatus().getCode() == 3) {
									ToastUtils.showShortTime(context, "未登录，请先登录");
									Intent intent = new Intent(context,
											LoginActivity.class);
									intent.putExtra("intent_login",
											"designerCoastActivity");
									context.startActivity(intent);
								} else {
									// This sends the same message shape as followWorker, with
									// followStatus false, so one handler case serves both
									// directions.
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
	 * 获取关注信息
	 */
	private void recordContact(long userid, long callid, int list_position) {
		// The body is a JSON object with providerId (the worker) and webUserId (the current user).
		// Because it is built from a HashMap, the key order in the JSON is not fixed.
		Map<String, Object> list = new HashMap<>();
		list.put("providerId", callid);
		list.put("webUserId", userid);
		Gson gson = new Gson();
		String paramsJson = gson.toJson(list);
		Log.e("JSON", paramsJson);

		// The JSON string is posted as the request body.
		OkHttpClientManager.postAsyn("http://www.app-host.example/home/follow/contact",
				paramsJson, new MyResultCallback<GetConsultCallBackBean>() {

					@Override
					public void onError(Request request, Exception e) {
						Log.e("ERROR", String.valueOf(e.getMessage()));
						ToastUtils.showShortTime(context, "网络错误，请检查网络");
					}

					@Override
					public void onResponse(GetConsultCallBackBean response) {
						// A successful record gives no feedback; only a non-zero code shows the
						// server's message.
						if (response.getStatus().getCode() != 0) {
							ToastUtils.showShortTime(context, response
									.getStatus().getMsg());
						}
					}
				});
	}
}
