/*
 * Reports whether the text begins with a JSON object or array.
 */
package com.melvirex.littlebearquaryplatformproject.model.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Description: JSON 校验
 */
public class JSONUtils {

    /**
     * 文本是否为 JSON 对象或数组
     */
    public static boolean validate(String json) {
        try {
            Object value = new JSONTokener(json).nextValue();
            // A scalar such as "42" parses but gives false.
            return value instanceof JSONObject || value instanceof JSONArray;
        } catch (JSONException e) {
            return false;
        }
    }
}
