/*
 * Answer listing construction fee entries: the inherited status plus
 * data.budgetDemandServiceWorkerVOs, the same list that BudgetDetailCallBackBean's data carries
 * under the same key.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetDemandServiceWorkerVO;

import java.util.List;

public class ConstructionFeeListCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Filled only from the exact key budgetDemandServiceWorkerVOs; any other spelling leaves
         * the list null.
         */
        private List<BudgetDemandServiceWorkerVO> budgetDemandServiceWorkerVOs;

        public List<BudgetDemandServiceWorkerVO> getBudgetDemandServiceWorkerVOs() {
            return budgetDemandServiceWorkerVOs;
        }

        public void setBudgetDemandServiceWorkerVOs(List<BudgetDemandServiceWorkerVO> budgetDemandServiceWorkerVOs) {
            this.budgetDemandServiceWorkerVOs = budgetDemandServiceWorkerVOs;
        }
    }
}
