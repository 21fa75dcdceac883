/*
 * Shows year, month and day wheels for choosing a birth date in a bottom dialog. The constructor
 * fixes the starting date, using either the given year, month and day or today. onCreate builds
 * the window, and initView finds the buttons and calls getDataPick, which fills the wheels and
 * scrolls them to that date. The caller's OK listener reads the public wheels itself. The caller's
 * scroll listener on the year and month wheels can call initDay to resize the day wheel.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.timepicker.WheelView;
import com.melvirex.littlebearquaryplatformproject.view.timepicker.adapter.NumericWheelAdapter;
import com.melvirex.littlebearquaryplatformproject.view.timepicker.wheelview.OnWheelScrollListener;

import java.util.Calendar;

public class EditUserBirthdayDialog extends Dialog {
	private Button ok, cancle;
	private View.OnClickListener okListener;
	Context context;
	/**
	 * Starting date, with a 1-based month and day. The wheels open on these values.
	 */
	private int skipYear, skipMonth, skipDay;
	private LayoutInflater inflater = null;
	private int mYear = 1996, mMonth = 0, mDay = 1;
	public WheelView year, month, day;
	View wheelView,localView;
	private OnWheelScrollListener onWheelScrollListener;
	public EditUserBirthdayDialog(Context context,
			View.OnClickListener okListener, OnWheelScrollListener onWheelScrollListener,
			Integer year, Integer month, Integer day) {
		super(context);
		this.context = context;
		this.okListener = okListener;
		this.onWheelScrollListener = onWheelScrollListener;
		if (year != null && month != null && day != null) {
			skipYear = year;
			skipMonth = month;
			skipDay = day;
		}

		// With no year given, today is used; Calendar counts months from 0, hence the +1. If a
		// year is given but the month or day is null, neither branch runs and all three skip
		// fields stay 0.
		if(year == null){
			Calendar c = Calendar.getInstance();
			skipYear = c.get(Calendar.YEAR);
			skipMonth = c.get(Calendar.MONTH)+1;//月份从0开始的
			skipDay = c.get(Calendar.DAY_OF_MONTH);
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		localView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.popup_bottom_layout_edit_user_birthday, null);
		localView.setAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in));
		setContentView(localView);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		initView();
		initListener();
	}

	private void initListener() {
		ok.setOnClickListener(okListener);
		cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	private void initView() {
		ok = (Button) findViewById(R.id.birthday_btn_ok);
		cancle = (Button) findViewById(R.id.birthday_btn_cancle);
		getDataPick();
	}


	@SuppressWarnings("deprecation")
	private void getDataPick() {
		Calendar c = Calendar.getInstance();
		int norYear = c.get(Calendar.YEAR);
		int curMonth = c.get(Calendar.MONTH) + 1;// 通过Calendar算出的月数要+1

		c.get(Calendar.DATE);

		int curYear = mYear;
		year = (WheelView) findViewById(R.id.year);
		// The year wheel runs from 1950 to the current year, so an item's index equals year -
		// 1950.
		NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(
				context, 1950, norYear);
		numericWheelAdapter1.setLabel("");
		year.setViewAdapter(numericWheelAdapter1);
		year.setCyclic(true);// 是否可循环滑动
		year.addScrollingListener(onWheelScrollListener);

		month = (WheelView) findViewById(R.id.month);
		NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(
				context, 1, 12);
		numericWheelAdapter2.setLabel("月");
		month.setViewAdapter(numericWheelAdapter2);
		month.setCyclic(true);
		month.addScrollingListener(onWheelScrollListener);
		day = (WheelView) findViewById(R.id.day);
		// The day wheel is sized for the starting year and month before its current item is set.
		initDay(skipYear, skipMonth);
		day.setCyclic(true);

		// 设置可见条目数量
		year.setVisibleItems(3);//设置显示的行数
		month.setVisibleItems(3);
		day.setVisibleItems(3);
		// Each index is an offset from the wheel's first value. Year 1996 gives item 46, month 1
		// gives item 0 and day 1 gives item 0.
		year.setCurrentItem(skipYear - 1950);
		month.setCurrentItem(skipMonth - 1);
		day.setCurrentItem(skipDay- 1);
	}

	// 根据当前的年月获得当月天数
	private int getDay(int year, int month) {
		// February gets 29 days whenever year % 4 is 0, as for 1996, and 28 otherwise. Months 1,
		// 3, 5, 7, 8, 10 and 12 get 31 days. Every other month gets 30, including values outside 1
		// to 12.
		int day = 30;
		boolean flag = false;
		switch (year % 4) {
		case 0:
			flag = true;
			break;
		default:
			flag = false;
			break;
		}
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			day = 31;
			break;
		case 2:
			day = flag ? 29 : 28;
			break;
		default:
			day = 30;
			break;
		}
		return day;
	}

	/**
	 * arg1 is the year and arg2 the 1-based month. The day wheel gets a new adapter running from 1
	 * to that month's length, which lets a scroll listener on year or month keep the day wheel in
	 * step. The current item is not moved.
	 */
	public void initDay(int arg1, int arg2) {
		NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context, 1, getDay(arg1, arg2));
		numericWheelAdapter.setLabel("");
		day.setViewAdapter(numericWheelAdapter);
	}
}
