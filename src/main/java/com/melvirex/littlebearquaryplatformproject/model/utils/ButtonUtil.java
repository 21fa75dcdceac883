/*
 * Debounces clicks using one shared record of the last view id and click time, so a click on
 * another view starts a new window.
 */
package com.melvirex.littlebearquaryplatformproject.model.utils;

/**
 * Description: 防止连续点击
 */
public class ButtonUtil {

    private static int lastViewId;
    private static long lastClickTime;

    /**
     * true 表示同一个 view 在 interval 毫秒内又被点了一次
     */
    public static synchronized boolean isFastDoubleClick(int viewId, long interval) {
        long now = System.currentTimeMillis();
        // With interval 500, clicks at 1000 and 1300 on the same id give true; the time is updated
        // even then.
        boolean fast = viewId == lastViewId && now - lastClickTime < interval;
        lastViewId = viewId;
        lastClickTime = now;
        return fast;
    }
}
