/*
 * Pairs one long id with a list of IdBean entries, each an id and a quantity; the list is held by
 * reference and stays null until set.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.DemandDetail;

import java.util.List;

public class DemandAreaToRemove {
    private long id;
    private List<IdBean> budgetSearchVOs;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<IdBean> getBudgetSearchVOs() {
        return budgetSearchVOs;
    }

    public void setBudgetSearchVOs(List<IdBean> budgetSearchVOs) {
        this.budgetSearchVOs = budgetSearchVOs;
    }
}
