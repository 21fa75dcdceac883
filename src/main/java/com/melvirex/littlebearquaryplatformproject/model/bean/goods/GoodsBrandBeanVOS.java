/*
 * Recursive tree node: each node holds a cat string, a Long catid, a pic string and a children
 * list of the same type, so trees may nest to any depth.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsBrandBeanVOS implements Serializable {
    private String cat;
    /**
     * A boxed Long, so it is null until set, and unboxing that null into a long throws
     * NullPointerException.
     */
    private Long catid;
    private String pic;
    private List<GoodsBrandBeanVOS> children ;

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public Long getCatid() {
        return catid;
    }

    public void setCatid(Long catid) {
        this.catid = catid;
    }

    public List<GoodsBrandBeanVOS> getChildren() {
        return children;
    }

    public void setChildren(List<GoodsBrandBeanVOS> children) {
        this.children = children;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
