/*
 * One goods item as the detail answer gives it: display strings, the set meals, and the spec
 * groups, each spec holding its selectable values. The class and both list element types are
 * Serializable, so serializing it also serializes the lists' contents.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean implements Serializable {
    private String name;
    private String pic;
    /**
     * The price is kept as the server's text, so any arithmetic must parse it first.
     */
    private String price;
    private String norms;
    private String cate;
    private String modelNumber;
    private List<GoodsSetMalBean> setmeals;
    /**
     * Each GoodsSpecBean carries its own list of values.
     */
    private List<GoodsSpecBean> specList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNorms() {
        return norms;
    }

    public void setNorms(String norms) {
        this.norms = norms;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public List<GoodsSetMalBean> getSetmeals() {
        return setmeals;
    }

    public void setSetmeals(List<GoodsSetMalBean> setmeals) {
        this.setmeals = setmeals;
    }

    public List<GoodsSpecBean> getSpecList() {
        return specList;
    }

    public void setSpecList(List<GoodsSpecBean> specList) {
        this.specList = specList;
    }
}
