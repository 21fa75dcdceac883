/*
 * Static helpers that each build a server endpoint string and send it through a newly created
 * HttpUtils, handing on the caller's RequestCallBack so the response goes back to the caller. No
 * state is shared between calls. parserAddressMsgCallBack turns JSON text into a
 * GetAddressMsgCallBackBean.
 */
package com.melvirex.littlebearquaryplatformproject.controler.manager;

import com.alibaba.fastjson.JSON;
import com.melvirex.littlebearquaryplatformproject.http.HttpUtils;
import com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter.GetAddressMsgCallBackBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 网络请求的统一类
 */
public class RequestManager {

    /**
     * 获取工种技能
     */
    public static void getWorkerTypeSkill(HttpUtils.RequestCallBack requestCallBack) {

        // With no format arguments, String.format returns the text unchanged.
        String urlStr = String.format("http://www.app-host.example/home/demand/workerTypes");
        HttpUtils httpUtils = new HttpUtils();

        httpUtils.httpClientGetRequest(urlStr, null, requestCallBack);

    }

    /**
     * 获取设计师报价列表
     */
    public static void getDesignerPriceList(HttpUtils.RequestCallBack requestCallBack) {
        String urlStr = String.format("http://www.app-host.example/home/api/dicListJson/DesignerPrice");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.httpClientGetRequest(urlStr, null, requestCallBack);
    }


    /**
     * 上传图片
     */
    public static void upLoadeImg(File imgFile, HttpUtils.RequestCallBack mCallBack) {
        String urlStr = String.format("http://www.app-host.example/home/user/mobile/upload");

        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> paramsMap = new HashMap<>();
        // The file is passed in the POST parameters under the key img.
        paramsMap.put("img", imgFile);
        httpUtils.httpClientPostRequest(urlStr, null, paramsMap, null, mCallBack);
    }

    /**
     * 获取地址文件
     */
    public static void getAreaFile(HttpUtils.RequestCallBack mCallBack) {

        String urlStr = String.format("http://api.app-host.example/mobile/common/areaTreeJosn");

        HttpUtils httpUtils = new HttpUtils();

        httpUtils.httpClientGetRequest(urlStr, null, mCallBack);

    }

    public static void getAddressMsg(String areaId, HttpUtils.RequestCallBack mCallBack) {

        // The area id replaces %s, so an id of 110000 ends the path in /areaNames/110000; a null
        // id becomes the text null.
        String urlStr = String.format("http://api.app-host.example/mobile/common/areaNames/%s", areaId);

        HttpUtils httpUtils = new HttpUtils();

        httpUtils.httpClientGetRequest(urlStr, null, mCallBack);

    }

    public static GetAddressMsgCallBackBean parserAddressMsgCallBack(String result) {
        // Malformed JSON makes fastjson throw a JSONException.
        return JSON.parseObject(result, GetAddressMsgCallBackBean.class);
    }

}
