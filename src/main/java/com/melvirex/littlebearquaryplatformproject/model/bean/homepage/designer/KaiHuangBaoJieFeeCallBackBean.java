/*
 * Extends ResponseBean with a nested DataEntity holding a list of BudgetDemandServiceWorkerVO and
 * two boxed Float values, cleanFee and originAcreage. The list is returned by reference, not
 * copied. Nothing here relates cleanFee to originAcreage or to the list; each value is only stored
 * and read back.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.designer;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetDemandServiceWorkerVO;

import java.util.List;

public class KaiHuangBaoJieFeeCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<BudgetDemandServiceWorkerVO> budgetDemandServiceWorkerVOs;
        /**
         * These fields are boxed Float, so an unset cleanFee or originAcreage reads as null and
         * throws NullPointerException if unboxed.
         */
        private Float cleanFee;
        private Float originAcreage;

        public List<BudgetDemandServiceWorkerVO> getBudgetDemandServiceWorkerVOs() {
            return budgetDemandServiceWorkerVOs;
        }

        public void setBudgetDemandServiceWorkerVOs(List<BudgetDemandServiceWorkerVO> budgetDemandServiceWorkerVOs) {
            this.budgetDemandServiceWorkerVOs = budgetDemandServiceWorkerVOs;
        }

        public Float getCleanFee() {
            return cleanFee;
        }

        public void setCleanFee(Float cleanFee) {
            this.cleanFee = cleanFee;
        }

        public Float getOriginAcreage() {
            return originAcreage;
        }

        public void setOriginAcreage(Float originAcreage) {
            this.originAcreage = originAcreage;
        }
    }
}
