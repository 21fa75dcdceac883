/*
 * Serializable container for five lists: categorys, catetree, brands, specList and propertyList.
 * Each is exposed through a getter and setter that return or store the list reference unchanged.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GetAllPropertiesCallBackBean implements Serializable {
    /**
     * CategoryBean entries here sit beside catetree, whose GoodsCateTreeBean items carry only cat
     * and catid strings.
     */
    private List<CategoryBean> categorys;
    private List<GoodsCateTreeBean> catetree;
    /**
     * Brands are typed GoodsPropertyItemBean here, whereas GoodsAttributeBean types its brands as
     * GoodsBrandBean, so the two lists do not hold the same class.
     */
    private List<GoodsPropertyItemBean> brands;
    private List<GoodsSpecBean> specList;
    private List<GoodsPropertyBean> propertyList;

    public List<GoodsSpecBean> getSpecList() {
        return specList;
    }

    public void setSpecList(List<GoodsSpecBean> specList) {
        this.specList = specList;
    }

    public List<GoodsPropertyItemBean> getBrands() {
        return brands;
    }

    public void setBrands(List<GoodsPropertyItemBean> brands) {
        this.brands = brands;
    }

    public List<CategoryBean> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<CategoryBean> categorys) {
        this.categorys = categorys;
    }

    public List<GoodsCateTreeBean> getCatetree() {
        return catetree;
    }

    public void setCatetree(List<GoodsCateTreeBean> catetree) {
        this.catetree = catetree;
    }

    public List<GoodsPropertyBean> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<GoodsPropertyBean> propertyList) {
        this.propertyList = propertyList;
    }
}
