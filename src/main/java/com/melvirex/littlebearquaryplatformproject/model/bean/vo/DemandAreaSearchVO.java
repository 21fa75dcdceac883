/*
 * Serializable grouping of one demand area, by id and name, with an area cost and the
 * BudgetSearchVO entries found for it.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import java.io.Serializable;
import java.util.List;

public class DemandAreaSearchVO implements Serializable {
    private Long id;
    private String areaName;
    /**
     * The cost is stored as given. It is not summed from the entries in budgetSearchVOs, so the
     * two can disagree, and it is null until set.
     */
    private Float areaCost;
    private List<BudgetSearchVO> budgetSearchVOs;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Float getAreaCost() {
        return areaCost;
    }

    public void setAreaCost(Float areaCost) {
        this.areaCost = areaCost;
    }

    public List<BudgetSearchVO> getBudgetSearchVOs() {
        return budgetSearchVOs;
    }

    public void setBudgetSearchVOs(List<BudgetSearchVO> budgetSearchVOs) {
        this.budgetSearchVOs = budgetSearchVOs;
    }
}
