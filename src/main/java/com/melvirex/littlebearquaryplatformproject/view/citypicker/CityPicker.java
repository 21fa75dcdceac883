/*
 * Builds three side-by-side wheels for province, city and county from the area structures in
 * CustomConfig. Each lower wheel's list is looked up by the id of the item selected above it.
 * Changing the province rebuilds the cities and then the counties, and changing the city rebuilds
 * the counties. The starting selection comes from position codes matched to ids by their decimal
 * text, falling back to the first item when a code is null or absent. getCity_code_string reads
 * the current selection.
 */
package com.melvirex.littlebearquaryplatformproject.view.citypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melvirex.littlebearquaryplatformproject.model.client.CustomConfig;
import com.melvirex.littlebearquaryplatformproject.view.timepicker.WheelView;
import com.melvirex.littlebearquaryplatformproject.view.timepicker.adapter.NumericWheelAdapter;
import com.melvirex.littlebearquaryplatformproject.view.timepicker.wheelview.OnWheelScrollListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Province, city and county wheels fed from CustomConfig's area lists. Starts at the area whose
 * codes are in CustomConfig.*_position (or *_position_nativeplace when those are null).
 */
public class CityPicker extends LinearLayout {

    private WheelView provincePicker, cityPicker, counyPicker;
    /**
     * Lists currently shown by each wheel; they are never null, only empty when data is missing.
     */
    private List<Cityinfo> provinceList, cityList, counyList;

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        provincePicker = addWheel(context);
        cityPicker = addWheel(context);
        counyPicker = addWheel(context);
        OnWheelScrollListener listener = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                if (wheel == provincePicker) {
                    // After a scroll the lower wheels restart at their first item, because null
                    // codes make indexOf return 0.
                    showCities(null, null);
                } else if (wheel == cityPicker) {
                    showCounties(null);
                }
            }
        };
        provincePicker.addScrollingListener(listener);
        cityPicker.addScrollingListener(listener);

        // The *_position group is used whole when province_position is set, even if its city or
        // county code is null; otherwise the whole nativeplace group is used.
        boolean hometown = CustomConfig.province_position != null;
        Integer province = hometown ? CustomConfig.province_position : CustomConfig.province_position_nativeplace;
        Integer city = hometown ? CustomConfig.city_position : CustomConfig.city_position_nativeplace;
        Integer couny = hometown ? CustomConfig.couny_position : CustomConfig.couny_position_nativeplace;
        // Falls back to an empty list so the later isEmpty checks still work when the areas have
        // not loaded.
        provinceList = CustomConfig.province_list == null ? new ArrayList<Cityinfo>() : CustomConfig.province_list;
        provincePicker.setViewAdapter(new NameAdapter(context, provinceList));
        // setViewAdapter comes first so this index is clamped against the new item count.
        provincePicker.setCurrentItem(indexOf(provinceList, province));
        showCities(city, couny);
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context, null);
        // Width 0 with weight 1 splits the row into three equal columns.
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void showCities(Integer code, Integer counyCode) {
        cityList = children(CustomConfig.city_map, provinceList, provincePicker);
        cityPicker.setViewAdapter(new NameAdapter(getContext(), cityList));
        cityPicker.setCurrentItem(indexOf(cityList, code));
        showCounties(counyCode);
    }

    private void showCounties(Integer code) {
        counyList = children(CustomConfig.couny_map, cityList, cityPicker);
        counyPicker.setViewAdapter(new NameAdapter(getContext(), counyList));
        counyPicker.setCurrentItem(indexOf(counyList, code));
    }

    private static List<Cityinfo> children(Map<String, List<Cityinfo>> map, List<Cityinfo> parents, WheelView parentWheel) {
        List<Cityinfo> list = null;
        // The isEmpty check guards get; the parent wheel's index is in range because
        // setCurrentItem clamps it to the adapter's count of list items.
        if (map != null && !parents.isEmpty()) {
            list = map.get(parents.get(parentWheel.getCurrentItem()).getId());
        }
        // A parent id missing from the map gives an empty list, so the lower wheel shows no items.
        return list == null ? new ArrayList<Cityinfo>() : list;
    }

    private static int indexOf(List<Cityinfo> list, Integer code) {
        for (int i = 0; code != null && i < list.size(); i++) {
            // Compares the Integer's decimal text with the id, so code 110100 matches id "110100".
            if (String.valueOf(code).equals(list.get(i).getId())) {
                return i;
            }
        }
        // A null or unmatched code selects the first item.
        return 0;
    }

    /**
     * Code of the chosen county (or of the deepest chosen level when a level has no entries).
     */
    public String getCity_code_string() {
        // Falls back level by level: with no counties and city 110100 selected it returns
        // "110100"; it returns null only when nothing is loaded.
        if (!counyList.isEmpty()) {
            return counyList.get(counyPicker.getCurrentItem()).getId();
        }
        if (!cityList.isEmpty()) {
            return cityList.get(cityPicker.getCurrentItem()).getId();
        }
        return provinceList.isEmpty() ? null : provinceList.get(provincePicker.getCurrentItem()).getId();
    }

    /**
     * Keeps NumericWheelAdapter's range of 0 to size-1 but replaces the numeric text with area
     * names.
     */
    private static class NameAdapter extends NumericWheelAdapter {
        private List<Cityinfo> list;

        NameAdapter(Context context, List<Cityinfo> list) {
            // For an empty list the range is 0 to -1.
            super(context, 0, list.size() - 1);
            this.list = list;
        }

        @Override
        public String getItemText(int index) {
            return list.get(index).getCity_name();
        }
    }
}
