/*
 * Response that extends ResponseBean and keeps its data directly as a list of SortBean, with no
 * wrapper entity; the list is null until set.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;

import java.util.List;

public class GetAllSortListCallBackBean extends ResponseBean {
    private List<SortBean> data;

    public List<SortBean> getData() {
        return data;
    }

    public void setData(List<SortBean> data) {
        this.data = data;
    }
}
