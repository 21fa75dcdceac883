/*
 * Serializable bean for one product entry: ids, norms and brand as strings, plus an untyped list.
 * Each field sits behind a getter and setter that only read or assign it.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import java.io.Serializable;
import java.util.List;

public class AddGoodsGetProjectProductMsgBean implements Serializable {

    /**
     * Ids are kept as strings, so this bean does no numeric parsing and accepts any text,
     * including empty strings.
     */
    private String specIds;
    private String categoryId;
    private String id;
    private String materialNorms;
    private String brand;
    /**
     * Elements have no declared type, so readers must cast them. Serializing the bean fails if any
     * element is not serializable.
     */
    private List<?> selfPropertyList;

    public String getSpecIds() {
        return specIds;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaterialNorms() {
        return materialNorms;
    }

    public void setMaterialNorms(String materialNorms) {
        this.materialNorms = materialNorms;
    }

    public List<?> getSelfPropertyList() {
        return selfPropertyList;
    }

    public void setSelfPropertyList(List<?> selfPropertyList) {
        this.selfPropertyList = selfPropertyList;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
