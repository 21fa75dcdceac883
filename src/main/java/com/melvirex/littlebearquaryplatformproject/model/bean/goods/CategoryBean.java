/*
 * Category tree node: a name, an id and child categories of the same type, nested to any depth,
 * plus a selected flag.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import java.io.Serializable;
import java.util.List;

public class CategoryBean implements Serializable {
    private String cat;
    private Long catid;
    /**
     * Same type as the parent, so Gson parses a nested tree of any depth from one JSON object.
     */
    private List<CategoryBean> children;
    /**
     * Defaults to false unless the JSON or a setter sets it.
     */
    private boolean selected;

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

    public List<CategoryBean> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryBean> children) {
        this.children = children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
