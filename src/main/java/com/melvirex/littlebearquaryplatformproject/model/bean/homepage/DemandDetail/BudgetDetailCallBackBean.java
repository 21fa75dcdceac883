/*
 * Answer for one budget's detail. Next to the inherited status, data gathers the budget summary as
 * a BudgetSearchVO, the service worker entries, the materials, and a total carrying fee.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetDemandServiceWorkerVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetMaterialVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetSearchVO;

import java.util.List;

public class BudgetDetailCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Spelled budgetSearchVo with a lower-case o; Gson matches JSON keys exactly, case
         * included.
         */
        private BudgetSearchVO budgetSearchVo;
        /**
         * Each list is null when the JSON omits it and empty when the JSON sends [].
         */
        private List<BudgetDemandServiceWorkerVO> budgetDemandServiceWorkerVOs;
        private List<BudgetMaterialVO> budgetMaterials;
        /**
         * Boxed Float, so a missing fee stays null, and unboxing it to float then throws
         * NullPointerException; check it before any arithmetic.
         */
        private Float allCarryFee;

        public BudgetSearchVO getBudgetSearchVo() {
            return budgetSearchVo;
        }

        public void setBudgetSearchVo(BudgetSearchVO budgetSearchVo) {
            this.budgetSearchVo = budgetSearchVo;
        }

        public List<BudgetDemandServiceWorkerVO> getBudgetDemandServiceWorkerVOs() {
            return budgetDemandServiceWorkerVOs;
        }

        public void setBudgetDemandServiceWorkerVOs(List<BudgetDemandServiceWorkerVO> budgetDemandServiceWorkerVOs) {
            this.budgetDemandServiceWorkerVOs = budgetDemandServiceWorkerVOs;
        }

        public List<BudgetMaterialVO> getBudgetMaterials() {
            return budgetMaterials;
        }

        public void setBudgetMaterials(List<BudgetMaterialVO> budgetMaterials) {
            this.budgetMaterials = budgetMaterials;
        }

        public Float getAllCarryFee() {
            return allCarryFee;
        }

        public void setAllCarryFee(Float allCarryFee) {
            this.allCarryFee = allCarryFee;
        }
    }
}
