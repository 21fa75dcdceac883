/*
 * Parsed answer holding the top-level categories, each carrying its own children. It is not a
 * ResponseBean, so no status is read.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import java.util.List;

public class GetAllCategorysCallBackBean {
    private List<CategoryBean> categorys;

    public List<CategoryBean> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<CategoryBean> categorys) {
        this.categorys = categorys;
    }
}
