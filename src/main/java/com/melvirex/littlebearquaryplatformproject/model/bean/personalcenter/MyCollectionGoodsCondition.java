/*
 * Holds two condition strings, a type and a price status, both null until set; the class ties
 * neither one to any fixed set of values.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

public class MyCollectionGoodsCondition {
    private String type;
    private String priceStatus;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPriceStatus() {
        return priceStatus;
    }

    public void setPriceStatus(String priceStatus) {
        this.priceStatus = priceStatus;
    }
}
