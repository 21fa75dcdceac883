/*
 * Holds one page of ProductEntity results with four int counters: count, pageIndex, pageTotal and
 * totalCount. They are stored as set and never derived from one another or from the list size, so
 * getCount may differ from getList().size(). Unlike most wrappers here, it does not extend
 * ResponseBean.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product;

import java.util.List;

public class ProductRequestCallBackBean {
    private List<ProductEntity> list;
    private int count;
    private int pageIndex;
    private int pageTotal;
    private int totalCount;

    public List<ProductEntity> getList() {
        return list;
    }

    public void setList(List<ProductEntity> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
