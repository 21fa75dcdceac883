/*
 * Lets the user pick a city in a bottom dialog and reports the pick to a caller's Handler.
 * onCreate builds the window and wires the buttons. Confirming sends a message holding the
 * picker's city code and the caller's mark value, then closes the dialog. Cancelling only closes
 * it.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.citypicker.CityPicker;

public class EditUserAddressDialog extends Dialog {
	public CityPicker cityPicker;
	private Button ok, cancle;
	Context context;
	private Handler mHandler;
	/**
	 * Returned unchanged under the key "mark", so one handler can serve several callers that pass
	 * different values.
	 */
	private int mark;
	View localView;
	public EditUserAddressDialog(Context context, Handler mHandler, int mark) {
		super(context);
		this.context = context;
		this.mHandler = mHandler;
		this.mark = mark;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		localView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.popup_bottom_layout_edit_user_address, null);
		localView.setAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in));
		setContentView(localView);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		initView();
		initListener();
	}

	private void initListener() {
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Message message = new Message();
				// The handler recognizes this result by what == 3 and reads both values from the
				// data bundle. The message is sent before dismiss, so it is queued even though the
				// dialog then closes.
				message.what = 3;
				Bundle bundle = new Bundle();
				//这里是选好了的城市的code值
				bundle.putString("user_pressent_address", cityPicker.getCity_code_string());
				bundle.putInt("mark",mark);
				message.setData(bundle);
				mHandler.sendMessage(message);
				dismiss();
			}
		});
		cancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	}

	private void initView() {
		// These ids must exist in popup_bottom_layout_edit_user_address, or the listeners set in
		// initListener fail with a NullPointerException.
		cityPicker = (CityPicker) findViewById(R.id.citypicker);
		ok = (Button) findViewById(R.id.address_btn_ok);
		cancle = (Button) findViewById(R.id.address_btn_cancle);
	}
}
