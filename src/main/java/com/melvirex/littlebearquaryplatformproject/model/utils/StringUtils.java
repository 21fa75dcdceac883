/*
 * String checks; each validator returns false for null.
 */
package com.melvirex.littlebearquaryplatformproject.model.utils;

/**
 * Description: 字符串判断
 */
public class StringUtils {

    /**
     * null 或 "" 为 true
     */
    public static boolean isNull(String str) {
        // Whitespace-only text such as " " is not treated as empty.
        return str == null || str.length() == 0;
    }

    /**
     * 11 位、1 开头的手机号
     */
    public static boolean isMobileNO(String mobile) {
        // matches needs the whole string to fit: a 1, then a digit from 3 to 9, then nine digits,
        // 11 in all.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
