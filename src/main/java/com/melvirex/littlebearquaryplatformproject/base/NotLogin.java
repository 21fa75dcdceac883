/*
 * Shows a not-logged-in toast, then opens the login screen for a result with request code 110,
 * passing an extra that names the caller. The given context must be an Activity, because the
 * launch casts it.
 */
package com.melvirex.littlebearquaryplatformproject.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melvirex.littlebearquaryplatformproject.activity.loginandresigner.LoginActivity;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

/**
 * Description: NotLogin
 */
public class NotLogin {

    /**
     * 未登录
     *
     * @param context
     */
    public static void notLogin(Context context) {
        ToastUtils.showShortTime(context, "未登录，请先登录");
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("intent_login", "designerCoastActivity");
        ((Activity) context).startActivityForResult(intent, 110);
    }
}
