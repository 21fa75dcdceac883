/*
 * Lets the user choose male or female in a bottom dialog, marking the current choice with an
 * image. initView shows the image for the value passed in. Each option's click handler swaps the
 * images, stores the choice in Settings under "USER_SEX", sends it to the caller's Handler and
 * closes the dialog. The two image views live in static fields that onStart sets and onStop
 * clears, so any class can reach them while the dialog is shown.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;
import com.melvirex.littlebearquaryplatformproject.model.utils.StringUtils;

public class EditUserSexDialog extends Dialog {

	/**
	 * These are static, so they point at the image views of the most recently shown dialog,
	 * and are cleared when that dialog stops.
	 */
	public static ImageView boy_img, girl_img;
	private LinearLayout dialogSexBoyLayout, dialogSexGirlLayout;
	private String user_sex;
	Context context;
	private Handler mHandler;
	View localView;
	public EditUserSexDialog(Context context, String user_sex, Handler mHandler) {
		super(context);
		this.context = context;
		this.user_sex = user_sex;
		this.mHandler = mHandler;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		localView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.popup_bottom_layout_edit_usersex, null);
		localView.setAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in));
		setContentView(localView);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		initView();
		initListener();
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dismiss();
		return super.onTouchEvent(event);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The images are fetched again each time the dialog starts, so the static fields point
		// back at this dialog after another instance has replaced them.
		boy_img = (ImageView) findViewById(R.id.dialog_sex_boy_img);
		girl_img = (ImageView) findViewById(R.id.dialog_sex_girl_img);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// A field is cleared only if it still holds this dialog's view, so stopping one dialog
		// does not wipe the images that a newer dialog has set.
		if (boy_img == findViewById(R.id.dialog_sex_boy_img)) {
			boy_img = null;
		}
		if (girl_img == findViewById(R.id.dialog_sex_girl_img)) {
			girl_img = null;
		}
	}

	private void initListener() {
		dialogSexBoyLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				girl_img.setVisibility(View.GONE);
				boy_img.setVisibility(View.VISIBLE);
				Settings.set("USER_SEX", "Sex-male");
				Message message = new Message();
				// what == 2 marks a sex result, with the value under the key "usersex". The same
				// value has already been written to Settings, so it is stored even if the handler
				// ignores the message.
				message.what = 2;
				Bundle bundle = new Bundle();
				bundle.putString("usersex", "Sex-male");
				message.setData(bundle);
				mHandler.sendMessage(message);
				dismiss();
			}
		});

		dialogSexGirlLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				girl_img.setVisibility(View.VISIBLE);
				boy_img.setVisibility(View.GONE);
				Settings.set("USER_SEX", "Sex-female");
				Message message = new Message();
				message.what = 2;
				Bundle bundle = new Bundle();
				bundle.putString("usersex", "Sex-female");
				message.setData(bundle);
				mHandler.sendMessage(message);
				dismiss();
			}
		});

	}

	private void initView() {
		dialogSexBoyLayout = (LinearLayout) findViewById(R.id.dialog_sex_boy_layout);
		dialogSexGirlLayout = (LinearLayout) findViewById(R.id.dialog_sex_girl_layout);

		// initView runs in onCreate, before onStart, so the static fields are set here as well for
		// use just below.
		boy_img = (ImageView) findViewById(R.id.dialog_sex_boy_img);
		girl_img = (ImageView) findViewById(R.id.dialog_sex_girl_img);

		// A null or empty user_sex, or any value other than "Sex-female", marks the male option.
		// Only an exact "Sex-female" marks female.
		if (StringUtils.isNull(user_sex)) {
			girl_img.setVisibility(View.GONE);
			boy_img.setVisibility(View.VISIBLE);
		} else {
			if (user_sex.equals("Sex-female")) {
				girl_img.setVisibility(View.VISIBLE);
				boy_img.setVisibility(View.GONE);
			} else {
				girl_img.setVisibility(View.GONE);
				boy_img.setVisibility(View.VISIBLE);
			}
		}
	}

}
