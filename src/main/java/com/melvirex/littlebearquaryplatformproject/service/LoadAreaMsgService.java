/*
 * Fetches the area file on each start, parses its province/city/county tree and publishes it into
 * CustomConfig's static fields, then stops itself. RequestManager delivers the response through
 * the callback, and MainParser extracts the province array from it. fillAreas builds all six
 * structures in local variables and assigns them only after the whole tree has parsed, so a JSON
 * error leaves the earlier values in place. Both success and failure end in stopSelf.
 */
package com.melvirex.littlebearquaryplatformproject.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.melvirex.littlebearquaryplatformproject.controler.manager.RequestManager;
import com.melvirex.littlebearquaryplatformproject.http.HttpUtils;
import com.melvirex.littlebearquaryplatformproject.model.MainParser;
import com.melvirex.littlebearquaryplatformproject.model.client.CustomConfig;
import com.melvirex.littlebearquaryplatformproject.view.citypicker.Cityinfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 加载省市区数据，填入 CustomConfig 供 CityPicker 使用，完成后停止。
 * data.result 是省的数组：[{"code":"110000","name":"北京","children":[市 {code,name,children:[区 {code,name}]}]}]
 */
public class LoadAreaMsgService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding returns no binder.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        RequestManager.getAreaFile(new HttpUtils.RequestCallBack() {
            @Override
            public void preRequest() {
            }

            @Override
            public void onSuccess(String msg) {
                try {
                    fillAreas(new JSONArray(MainParser.parserAllAreaFile(msg)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopSelf();
            }

            @Override
            public void onFailure(String msg) {
                stopSelf();
            }
        });
        // START_NOT_STICKY: if the process is killed the service is not restarted, so the load is
        // not retried automatically.
        return START_NOT_STICKY;
    }

    /**
     * city_map is keyed by province code, couny_map by city code; the *_list_code lists hold the
     * codes of all provinces, cities and counties in tree order.
     */
    private void fillAreas(JSONArray provinces) throws JSONException {
        // These are built locally and published at the end, so CustomConfig never receives a
        // half-filled tree.
        List<Cityinfo> provinceList = new ArrayList<>();
        HashMap<String, List<Cityinfo>> cityMap = new HashMap<>();
        HashMap<String, List<Cityinfo>> counyMap = new HashMap<>();
        ArrayList<String> provinceCodes = new ArrayList<>();
        ArrayList<String> cityCodes = new ArrayList<>();
        ArrayList<String> counyCodes = new ArrayList<>();
        for (int i = 0; i < provinces.length(); i++) {
            JSONObject province = provinces.getJSONObject(i);
            provinceList.add(toCityinfo(province, provinceCodes));
            List<Cityinfo> cities = new ArrayList<>();
            JSONArray cityArray = province.optJSONArray("children");
            // A missing children array gives an empty list rather than an error; the loop
            // condition guards against optJSONArray returning null.
            for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                JSONObject city = cityArray.getJSONObject(j);
                cities.add(toCityinfo(city, cityCodes));
                List<Cityinfo> counties = new ArrayList<>();
                JSONArray counyArray = city.optJSONArray("children");
                for (int k = 0; counyArray != null && k < counyArray.length(); k++) {
                    counties.add(toCityinfo(counyArray.getJSONObject(k), counyCodes));
                }
                // Each city gets an entry even when it has no counties; a city code repeated under
                // another province overwrites the earlier list.
                counyMap.put(city.getString("code"), counties);
            }
            cityMap.put(province.getString("code"), cities);
        }
        // Example: one province 110000 with one city 110100 and two counties gives province_list
        // of 1, city_map {110000: [110100]}, couny_map {110100: [two counties]}, and code lists of
        // sizes 1, 1 and 2.
        CustomConfig.province_list = provinceList;
        CustomConfig.city_map = cityMap;
        CustomConfig.couny_map = counyMap;
        CustomConfig.province_list_code = provinceCodes;
        CustomConfig.city_list_code = cityCodes;
        CustomConfig.couny_list_code = counyCodes;
    }

    /**
     * Maps code to id and name to city_name, and appends the code to the given list, which keeps
     * the code lists in visiting order.
     */
    private Cityinfo toCityinfo(JSONObject area, List<String> codes) throws JSONException {
        Cityinfo info = new Cityinfo();
        info.setId(area.getString("code"));
        info.setCity_name(area.getString("name"));
        codes.add(info.getId());
        return info;
    }
}
