/*
 * One typed group in a budget detail. It holds a type name, number and cost as display strings,
 * the BudgetSearchVO it belongs to, and its material and service worker entries.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail;

import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetDemandServiceWorkerVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetMaterialVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetSearchVO;

import java.util.List;

public class BudgetDetailListBean {
    private String typename;
    private String typeNumber;
    /**
     * typeCoast is text, so totals must be parsed before summing; its spelling is the key Gson
     * would match.
     */
    private String typeCoast;
    /**
     * Same spelling as in BudgetDetailCallBackBean.DataEntity, so the value from getBudgetSearchVo
     * there can go straight into setBudgetSearchVo here.
     */
    private BudgetSearchVO budgetSearchVo;
    /**
     * Named budgetMaterialVOList here but budgetMaterials in BudgetDetailCallBackBean, so JSON
     * keyed budgetMaterials does not fill this field.
     */
    private List<BudgetMaterialVO> budgetMaterialVOList;
    private List<BudgetDemandServiceWorkerVO> budgetDemandServiceWorkerVOs;

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getTypeNumber() {
        return typeNumber;
    }

    public void setTypeNumber(String typeNumber) {
        this.typeNumber = typeNumber;
    }

    public String getTypeCoast() {
        return typeCoast;
    }

    public void setTypeCoast(String typeCoast) {
        this.typeCoast = typeCoast;
    }

    public BudgetSearchVO getBudgetSearchVo() {
        return budgetSearchVo;
    }

    public void setBudgetSearchVo(BudgetSearchVO budgetSearchVo) {
        this.budgetSearchVo = budgetSearchVo;
    }

    public List<BudgetMaterialVO> getBudgetMaterialVOList() {
        return budgetMaterialVOList;
    }

    public void setBudgetMaterialVOList(List<BudgetMaterialVO> budgetMaterialVOList) {
        this.budgetMaterialVOList = budgetMaterialVOList;
    }

    public List<BudgetDemandServiceWorkerVO> getBudgetDemandServiceWorkerVOs() {
        return budgetDemandServiceWorkerVOs;
    }

    public void setBudgetDemandServiceWorkerVOs(List<BudgetDemandServiceWorkerVO> budgetDemandServiceWorkerVOs) {
        this.budgetDemandServiceWorkerVOs = budgetDemandServiceWorkerVOs;
    }
}
