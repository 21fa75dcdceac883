// Stand-in for xUtils' LogUtils (xUtils is not served by any registry): logs through android.util.Log.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    public static void e(String msg) {
        Log.e("LogUtils", msg);
    }
}
