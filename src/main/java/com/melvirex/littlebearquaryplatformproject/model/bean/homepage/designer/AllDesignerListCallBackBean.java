/*
 * Extends ResponseBean and carries its data as a PagerData typed to DesignerListVO, rather than as
 * a nested entity; data is null until set.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.designer;

import com.melvirex.littlebearquaryplatformproject.model.bean.PagerData;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.DesignerListVO;

public class AllDesignerListCallBackBean extends ResponseBean {
    private PagerData<DesignerListVO> data;

    public PagerData<DesignerListVO> getData() {
        return data;
    }

    public void setData(PagerData<DesignerListVO> data) {
        this.data = data;
    }
}
