/*
 * Collection list entry: a Long id, a GoodJsonEntity wrapping a GoodsDetailBean under data, and
 * checked and edit booleans that start false. Reaching the goods details takes getGoodJson, then
 * getData, and either may be null. The flag setters are named setIsChecked and setIsEdit, while
 * the getters are isChecked and isEdit.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsDetailBean;

public class CollectionBean {
    private Long id;
    private GoodJsonEntity goodJson;
    private boolean checked;
    private boolean edit;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public GoodJsonEntity getGoodJson() {
        return goodJson;
    }

    public void setGoodJson(GoodJsonEntity goodJson) {
        this.goodJson = goodJson;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setIsChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setIsEdit(boolean edit) {
        this.edit = edit;
    }

    public static class GoodJsonEntity {
        private GoodsDetailBean data;

        public GoodsDetailBean getData() {
            return data;
        }

        public void setData(GoodsDetailBean data) {
            this.data = data;
        }
    }
}
