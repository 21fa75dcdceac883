/*
 * Small parsing and environment helpers; each parser returns the given default on null, blank or
 * malformed text instead of throwing.
 */
package com.melvirex.littlebearquaryplatformproject.model.utils;

import android.os.Environment;

/**
 * Description: 通用小工具
 */
public class BearUtils {

    /**
     * 外部存储是否可用
     */
    public static boolean checkSDCard() {
        // True only in the MEDIA_MOUNTED state, so a read-only mount counts as unavailable.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static int getInt(String value, int defaultValue) {
        try {
            // trim allows surrounding spaces; a null value throws NullPointerException, which is
            // caught here and mapped to the default.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Also takes decimal text ("90.5" gives 90).
     */
    public static long getLong(String value, long defaultValue) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            try {
                // The fallback cast truncates toward zero, so "-2.7" gives -2; values beyond the
                // long range saturate.
                return (long) Double.parseDouble(value.trim());
            } catch (Exception e2) {
                return defaultValue;
            }
        }
    }

    public static long parseLong(String value, long defaultValue) {
        try {
            // Unlike getLong, decimal text such as "90.5" gives the default here.
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
