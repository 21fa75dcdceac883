/*
 * Offers a full-width bottom dialog with three buttons: cancel closes it, and the take-photo and
 * pick-photo buttons both go to one listener from the caller. onCreate builds the window, then
 * initView finds the buttons and initListener attaches their handlers, so initView must run first.
 * The context must be an Activity.
 */
package com.melvirex.littlebearquaryplatformproject.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.melvirex.littlebearquaryplatformproject.R;

public class SelectPicDialog extends Dialog {

    View localView;
    Context context;
    private Button cancel;
    private Button take_camera;
    private Button select_photo;
    View.OnClickListener itemClick;

    public SelectPicDialog(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        this.context = context;
        this.itemClick = itemsOnClick;
    }


    /**
     * 标准的初始化虚函数，在创建的时候调用。做一些初始化工作
     * @param savedInstanceState Dialog携带的Activity的状态参数
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置对话框背景为透明
        localView = ((Activity)context).getLayoutInflater().inflate(R.layout.popup_window_bottom_layout, null);
        localView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in));
        setContentView(localView);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initView();
        initListener();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that no view inside the dialog consumes, such as one outside the buttons,
        // closes the dialog.
        dismiss();
        return super.onTouchEvent(event);
    }

    private void initListener() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Both buttons share one listener, so it has to tell them apart by the clicked view's id,
        // R.id.btn_take_photo or R.id.btn_pick_photo.
        take_camera.setOnClickListener(itemClick);
        select_photo.setOnClickListener(itemClick);
    }

    private void initView() {
        // Searches the dialog's window, which holds localView once setContentView has run in
        // onCreate.
        cancel = (Button) findViewById(R.id.btn_cancel);
        take_camera = (Button) findViewById(R.id.btn_take_photo);
        select_photo = (Button) findViewById(R.id.btn_pick_photo);


    }


}
