/*
 * Response that extends ResponseBean whose data is a PagerData of CollectionBean entries, held
 * directly with no wrapper entity and null until set.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.PagerData;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;

public class MyCollectionCallBackBean extends ResponseBean {
    private PagerData<CollectionBean> data;

    public PagerData<CollectionBean> getData() {
        return data;
    }

    public void setData(PagerData<CollectionBean> data) {
        this.data = data;
    }
}
