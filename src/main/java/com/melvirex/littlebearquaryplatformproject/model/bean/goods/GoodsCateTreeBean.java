/*
 * Holds a cat and catid pair, both strings. Unlike GoodsBrandBeanVOS, it has no children list and
 * no pic.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import java.io.Serializable;

public class GoodsCateTreeBean implements Serializable {
    private String cat;
    private String catid;

    public void setCat(String cat) {
        this.cat = cat;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCat() {
        return cat;
    }

    public String getCatid() {
        return catid;
    }
}
