/*
 * Holds a list of AddProjectAreaBean under demandAreaIds. It does not implement Serializable, so
 * Java serialization rejects it.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import java.util.List;

public class AddProjectBean {
    private List<AddProjectAreaBean> demandAreaIds;

    public List<AddProjectAreaBean> getDemandAreaIds() {
        return demandAreaIds;
    }

    public void setDemandAreaIds(List<AddProjectAreaBean> demandAreaIds) {
        this.demandAreaIds = demandAreaIds;
    }
}
