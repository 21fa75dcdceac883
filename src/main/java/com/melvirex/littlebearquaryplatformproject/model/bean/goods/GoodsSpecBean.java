/*
 * A spec group of a goods item, with its values in specItemList and a chosen value's name in
 * selectedName.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsSpecBean implements Serializable {
    /**
     * spec_id keeps the JSON key's spelling, since Gson maps field names unchanged.
     */
    private String spec_id;
    private String name;
    /**
     * Held apart from each item's selected flag; setting one leaves the other as it was.
     */
    private String selectedName;
    private List<GoodsSpecItemBean> specItemList;

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelectedName() {
        return selectedName;
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    public List<GoodsSpecItemBean> getSpecItemList() {
        return specItemList;
    }

    public void setSpecItemList(List<GoodsSpecItemBean> specItemList) {
        this.specItemList = specItemList;
    }
}
