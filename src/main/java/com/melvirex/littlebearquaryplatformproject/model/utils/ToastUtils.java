/*
 * Shows a toast at once in one of two durations; the medium variant uses LENGTH_LONG.
 */
package com.melvirex.littlebearquaryplatformproject.model.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Description: 提示
 */
public class ToastUtils {

    public static void showShortTime(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showMediumTime(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
