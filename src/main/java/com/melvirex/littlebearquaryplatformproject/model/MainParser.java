/*
 * Parses a JSON text and returns the string stored at data.result. If any JSONException is thrown,
 * it is printed and the method returns null instead.
 */
package com.melvirex.littlebearquaryplatformproject.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * main解析
 */

public class MainParser {

    public static String parserAllAreaFile(String result) {
        // Stays null unless every lookup below succeeds.
        String dataResult=null;
        try {  JSONObject object = new JSONObject(result);
            JSONObject dataObj=object.getJSONObject("data");
             dataResult =dataObj.getString("result");


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataResult;
    }
}
