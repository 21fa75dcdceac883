/*
 * Extends ResponseBean with a nested DataEntity holding one BudgetSearchVO, read as
 * getData().getBudgetSearchVo(); each level is null until set.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetSearchVO;

public class MaterialListCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * The accessors spell it budgetSearchVo with a lowercase o, unlike the BudgetSearchVO
         * type, so name-based bean mapping sees the property as budgetSearchVo.
         */
        private BudgetSearchVO budgetSearchVo;

        public BudgetSearchVO getBudgetSearchVo() {
            return budgetSearchVo;
        }

        public void setBudgetSearchVo(BudgetSearchVO budgetSearchVo) {
            this.budgetSearchVo = budgetSearchVo;
        }
    }
}
