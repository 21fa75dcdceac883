/*
 * Drives a button through a countdown. CountDownTimer calls onTick every interval and onFinish at
 * the end. The button stays disabled while ticking and is re-enabled with retry text when done.
 * The context argument is not kept.
 */
package com.melvirex.littlebearquaryplatformproject.model.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Description: 验证码按钮倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复
 */
public class TimeCountUtil extends CountDownTimer {

    private Button button;

    public TimeCountUtil(Context context, long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Integer division floors the remaining time, so 59500 ms shows 59.
        button.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setText("重新获取");
        button.setEnabled(true);
    }
}
