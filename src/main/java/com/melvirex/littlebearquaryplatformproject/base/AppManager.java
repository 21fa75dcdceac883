/*
 * Keeps one process-wide list of open activities so they can be finished together: addActivity
 * records each page after pruning the ones already finishing, and exit finishes the rest.
 */
package com.melvirex.littlebearquaryplatformproject.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description: 记录打开的页面，退出时全部关闭
 */
public class AppManager {

    private static AppManager instance;
    private List<Activity> activities = new ArrayList<>();

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Iterator.remove drops finishing activities mid-loop without a
        // ConcurrentModificationException.
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        activities.add(activity);
    }

    /**
     * Finishes every recorded activity; the caller ends the process itself.
     */
    public void exit(Context context) {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied so the finished activities are no longer held.
        activities.clear();
    }
}
