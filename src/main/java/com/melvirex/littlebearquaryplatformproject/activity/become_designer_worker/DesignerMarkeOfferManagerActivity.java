/*
 * Lets a designer view and edit two quote prices. On create it binds the views, sets the title and
 * wires the back and save clicks. It then posts an empty request to load the current prices, which
 * fill both edit texts and the shared fields minPrice, price and applyId. Save reads the two edit
 * texts back into those fields, stops with a toast if either is empty, and posts them with
 * applyId. A success code returns result 115 to the caller and closes the screen.
 */
package com.melvirex.littlebearquaryplatformproject.activity.become_designer_worker;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.base.BaseActivity;
import com.melvirex.littlebearquaryplatformproject.base.InitInterface;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.base.NotLogin;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.GetDesignerQuoteManageCallBackBean;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设计师报价管理界面
 */
public class DesignerMarkeOfferManagerActivity extends BaseActivity implements InitInterface {

	@InjectView(R.id.title_back_img_layout)
	LinearLayout titleBackImgLayout;
	@InjectView(R.id.title_layout_tv)
	TextView titleLayoutTv;
	@InjectView(R.id.title_right_layout_tv)
	Button titleRightLayoutTv;
	@InjectView(R.id.designer_marker_offer_manager_all_price_et)
	EditText designerMarkerOfferManagerAllPriceEt;
	@InjectView(R.id.designer_marker_offer_manager_service_price_et)
	EditText designerMarkerOfferManagerServicePriceEt;
	@InjectView(R.id.save_btn)
	Button saveBtn;

	/**
	 * minPrice and price start empty. They are overwritten first by the loaded quote and then by
	 * what the user enters on save. applyId stays null until a load succeeds.
	 */
	private String minPrice = "";
	private String price = "";
	private String applyId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_designer_marke_offer_manager);
		ButterKnife.inject(this);
		initView();
		initListener();
		// The load runs last, after the views are bound, because its callback writes into the edit
		// texts.
		getMarkerOffMsg();
	}

	@Override
	public void initView() {
		titleLayoutTv.setText("报价管理");
	}

	@Override
	public void initListener() {
		titleBackImgLayout.setOnClickListener(new MyListener());
		saveBtn.setOnClickListener(new MyListener());
	}

	/**
	 * 获取报价信息
	 */
	private void getMarkerOffMsg() {
		Map<String,Object> params = new HashMap<>();
		// An empty map serializes to {}, so the load request carries no parameters.
		String paramsJson = new Gson().toJson(params);
		OkHttpClientManager.postAsyn("https://www.quote-service.example/home/user/mobile/designerQuoteManage",paramsJson,new MyResultCallback<GetDesignerQuoteManageCallBackBean>() {
			@Override
			public void onError(Request request, Exception e) {
				Log.e("ERROR", String.valueOf(e.getMessage()));
				ToastUtils.showShortTime(DesignerMarkeOfferManagerActivity.this, "网络错误，请检查网络");
			}

			@Override
			public void onResponse(GetDesignerQuoteManageCallBackBean response) {
				// Code 0 fills the fields and edit texts; every other code shows the server's
				// message as a toast.
				if (response.getStatus().getCode() == 0) {
					price = response.getData().getPrice();
					minPrice = response.getData().getMinPrice();
					applyId = response.getData().getApplyId();
					// The minimum price goes into the all-price field and the price into the
					// service-price field. The save click reads them back in the same pairing.
					designerMarkerOfferManagerAllPriceEt.setText(minPrice);
					designerMarkerOfferManagerServicePriceEt.setText(price);
				} else {
					ToastUtils.showShortTime(DesignerMarkeOfferManagerActivity.this, response.getStatus().getMsg());
				}
			}
		});
	}

	/**
	 * 保存报价信息
	 */
	private void saveMarkerOffMsg(String minPrice,String price,String applyId) {
		Map<String,Object> params = new HashMap<>();
		params.put("price", price);
		params.put("minPrice", minPrice);
		params.put("applyId", applyId);

		String paramsJson = new Gson().toJson(params);
		OkHttpClientManager.postAsyn("https://www.quote-service.example/home/user/mobile/saveDesignerPrice", paramsJson,new MyResultCallback<ResponseBean>() {
			@Override
			public void onError(Request request, Exception e) {
				Log.e("ERROR", String.valueOf(e.getMessage()));
				ToastUtils.showShortTime(DesignerMarkeOfferManagerActivity.this, "网络错误，请检查网络");
			}

			@Override
			public void onResponse(ResponseBean response) {
				// Code 3 hands off to NotLogin, code 0 is success, and anything else is shown as a
				// toast.
				if (response.getStatus().getCode() == 3) {
					NotLogin.notLogin(DesignerMarkeOfferManagerActivity.this);
				} else if (response.getStatus().getCode() == 0) {
					// Returns result code 115, with the intent that started this screen, before
					// closing.
					setResult(115, getIntent());
					finish();
				} else {
					ToastUtils.showShortTime(DesignerMarkeOfferManagerActivity.this, response.getStatus().getMsg());
				}
			}
		});
	}

	/**
	 * 点击事件
	 */
	private class MyListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// One listener class serves both the back button and the save button, telling them
			// apart by view id.
			switch (v.getId()) {
				case R.id.title_back_img_layout:
					onBackPressed();
					break;
				case R.id.save_btn:
					// Both values are trimmed before the checks, so surrounding spaces are neither
					// validated nor sent.
					minPrice = designerMarkerOfferManagerAllPriceEt.getText().toString().trim();
					price = designerMarkerOfferManagerServicePriceEt.getText().toString().trim();
					if (StringUtils.isNull(minPrice)) {
						ToastUtils.showShortTime(DesignerMarkeOfferManagerActivity.this, "最低价格不能为空");
						return;
					}
					if (StringUtils.isNull(price)) {
						ToastUtils.showShortTime(DesignerMarkeOfferManagerActivity.this,"设计服务费不能为空");
						return;
					}
					// If no load has succeeded yet, applyId is still null and the save goes out
					// with a null applyId.
					if (StringUtils.isNull(applyId)) {
						saveMarkerOffMsg(minPrice,price,null);
					}else {
						saveMarkerOffMsg(minPrice,price,applyId);
					}

					break;
			}
		}
	}
}
