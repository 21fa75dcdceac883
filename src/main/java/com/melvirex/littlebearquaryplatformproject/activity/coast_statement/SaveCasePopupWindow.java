/*
 * Builds a popup with two clickable rows from the activity_save_case layout, and both rows share
 * one click listener supplied by the caller. The constructor does all the setup in order: it
 * inflates the layout, binds the rows, attaches the listener, then sets the content, wrap-content
 * size, animation style and a transparent background. After construction the window is ready for
 * the caller to show.
 */
package com.melvirex.littlebearquaryplatformproject.activity.coast_statement;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.melvirex.littlebearquaryplatformproject.R;

public class SaveCasePopupWindow extends PopupWindow {

    /**
     * Root of the inflated layout. It is inflated with a null parent and becomes the window's
     * content view.
     */
    private View mainView;

    private LinearLayout layoutShare;
    private LinearLayout layoutCopy;

    public SaveCasePopupWindow(Activity context, View.OnClickListener listener) {
        super(context);

        // 获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(context);
        // 获取PopupWindow的View
        mainView = inflater.inflate(R.layout.activity_save_case, null);

        // layoutShare is bound to the save-case row and layoutCopy to the save-as-case row. The
        // shared listener can tell them apart through the view passed to onClick.
        layoutShare = (LinearLayout) mainView
                .findViewById(R.id.layout_save_case_ll);
        layoutCopy = (LinearLayout) mainView
                .findViewById(R.id.layout_save_as_case_ll);

        // 设置按钮的点击事件
        if (listener != null) {
            // With a null listener, this class attaches no click handler to either row.
            layoutShare.setOnClickListener(listener);
            layoutCopy.setOnClickListener(listener);
        }

        // 设置弹出窗体的View
        this.setContentView(mainView);
        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimTools);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }

}
