/*
 * Extends ResponseBean with a nested DataEntity holding two boxed Float amounts, designFee and
 * minPrice, plus a DemandService and a MySkillVO. All four are stored exactly as set, and nothing
 * here relates designFee to minPrice. Any check that the fee is not below the minimum must happen
 * in the caller, and null amounts must be handled before they are unboxed.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.designer;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.DemandService;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.MySkillVO;

public class DesignerCoastCallBacjBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private Float designFee;
        private Float minPrice;
        private DemandService demandService;
        /**
         * The field is named mySkillVOD while its type is MySkillVO; the accessors follow the
         * field name.
         */
        private MySkillVO mySkillVOD;

        public Float getDesignFee() {
            return designFee;
        }

        public void setDesignFee(Float designFee) {
            this.designFee = designFee;
        }

        public Float getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(Float minPrice) {
            this.minPrice = minPrice;
        }

        public DemandService getDemandService() {
            return demandService;
        }

        public void setDemandService(DemandService demandService) {
            this.demandService = demandService;
        }

        public MySkillVO getMySkillVOD() {
            return mySkillVOD;
        }

        public void setMySkillVOD(MySkillVO mySkillVOD) {
            this.mySkillVOD = mySkillVOD;
        }
    }
}
