/*
 * A set meal: its label and two id fields, all kept as the strings the JSON gives, so callers
 * compare or split them as text.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import java.io.Serializable;

public class GoodsSetMalBean implements Serializable {
    private String setmeal;
    private String specIds;
    /**
     * The underscore name mirrors the JSON key, since Gson maps names unchanged.
     */
    private String property_value_id;

    public String getSetmeal() {
        return setmeal;
    }

    public void setSetmeal(String setmeal) {
        this.setmeal = setmeal;
    }

    public String getSpecIds() {
        return specIds;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }

    public String getProperty_value_id() {
        return property_value_id;
    }

    public void setProperty_value_id(String property_value_id) {
        this.property_value_id = property_value_id;
    }
}
