/*
 * Groups budget search entries under a mark string. It is not a ResponseBean, so it carries no
 * status.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail;

import com.melvirex.littlebearquaryplatformproject.model.bean.vo.BudgetSearchVO;

import java.util.List;

public class BudgetDetailGoodsBean {
    private String mark;
    /**
     * Holds the list given to setBudgetSearchVOs by reference, without copying it.
     */
    private List<BudgetSearchVO> budgetSearchVOs;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public List<BudgetSearchVO> getBudgetSearchVOs() {
        return budgetSearchVOs;
    }

    public void setBudgetSearchVOs(List<BudgetSearchVO> budgetSearchVOs) {
        this.budgetSearchVOs = budgetSearchVOs;
    }
}
