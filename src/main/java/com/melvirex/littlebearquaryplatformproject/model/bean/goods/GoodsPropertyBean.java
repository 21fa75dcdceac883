/*
 * A named goods property with its selectable values. selected_property holds a selection as text,
 * next to the selected flag on each value.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsPropertyBean implements Serializable {
    private String id;
    private String name;
    /**
     * The underscore name matches the JSON key as it is, since Gson maps field names unchanged by
     * default.
     */
    private String selected_property;
    private List<GoodsPropertyItemBean> propertyItemList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelected_property() {
        return selected_property;
    }

    public void setSelected_property(String selected_property) {
        this.selected_property = selected_property;
    }

    public List<GoodsPropertyItemBean> getPropertyItemList() {
        return propertyItemList;
    }

    public void setPropertyItemList(List<GoodsPropertyItemBean> propertyItemList) {
        this.propertyItemList = propertyItemList;
    }
}
