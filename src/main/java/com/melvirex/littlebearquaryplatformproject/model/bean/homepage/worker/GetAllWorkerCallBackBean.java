/*
 * Extends ResponseBean and carries its data as a PagerData typed to MyPartnerVO, the same shape
 * AllDesignerListCallBackBean uses for designers; data is null until set.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.worker;

import com.melvirex.littlebearquaryplatformproject.model.bean.PagerData;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.MyPartnerVO;

public class GetAllWorkerCallBackBean extends ResponseBean {
    private PagerData<MyPartnerVO> data;

    public PagerData<MyPartnerVO> getData() {
        return data;
    }

    public void setData(PagerData<MyPartnerVO> data) {
        this.data = data;
    }
}
