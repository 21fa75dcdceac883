/*
 * Pairs an area id with the project items listed under it as budgetSearchVOs.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import java.util.List;

public class AddProjectAreaBean {
    /**
     * Boxed Long, so an absent id stays null instead of becoming 0.
     */
    private Long id;
    private List<AddProjectProjectItemBean> budgetSearchVOs;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<AddProjectProjectItemBean> getBudgetSearchVOs() {
        return budgetSearchVOs;
    }

    public void setBudgetSearchVOs(List<AddProjectProjectItemBean> budgetSearchVOs) {
        this.budgetSearchVOs = budgetSearchVOs;
    }
}
