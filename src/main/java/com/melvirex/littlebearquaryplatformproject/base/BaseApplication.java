/*
 * Application subclass that installs a crash handler, remembers the application context and starts
 * Fresco, and holds static state shared across the app: a weak reference to a current activity, an
 * activity task stack and three public string fields.
 */
package com.melvirex.littlebearquaryplatformproject.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.SparseArray;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.lang.ref.WeakReference;

/**
 * Description: BaseApplication
 */
public class BaseApplication extends Application {

    public static String oid = null;
    public static String totalFee = null;
    public static String title = null;
    /**
     * Held weakly so a finished activity can be collected; getInstance and getActivity check for
     * that.
     */
    public static WeakReference<Activity> instanceRef;
    static Context instance;
    /** 当前页面的任务栈 **/
    public static SparseArray<WeakReference<Activity>> taskStack = new SparseArray<>();

    @Override
    public void onCreate() {
        CrashHandler catchHandler = CrashHandler.getInstance();
        catchHandler.init(getApplicationContext());

        instance = getApplicationContext();
        super.onCreate();
        Fresco.initialize(this);
    }


    public static synchronized Context getInstance() {
        // Falls back to the application context when no activity is set or it has been collected;
        // getContext returns null until onCreate has run.
        return (instanceRef != null && instanceRef.get() != null) ? instanceRef.get() : getContext();
    }

    public static synchronized Activity getActivity() {
        Activity activity = null;
        if (instanceRef != null && instanceRef.get() != null) {
            activity = instanceRef.get();
        }
        return activity;
    }

    public static synchronized Context getContext() {
        return instance;
    }

    /**
     * Returns the live static array, so changes made by one caller are seen by all others.
     */
    public static synchronized SparseArray<WeakReference<Activity>> getTaskStack() {
        return taskStack;
    }
}
