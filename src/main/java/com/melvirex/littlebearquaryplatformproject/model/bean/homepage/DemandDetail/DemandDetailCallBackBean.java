/*
 * Extends ResponseBean with a nested DataEntity that wraps a single DemandAreaSearchVO. Callers
 * reach it through getData().getAreaSearchVO(), so both data and areaSearchVO must be checked for
 * null, since each stays null until set.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.DemandAreaSearchVO;

public class DemandDetailCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private DemandAreaSearchVO areaSearchVO;

        public DemandAreaSearchVO getAreaSearchVO() {
            return areaSearchVO;
        }

        public void setAreaSearchVO(DemandAreaSearchVO areaSearchVO) {
            this.areaSearchVO = areaSearchVO;
        }
    }
}
