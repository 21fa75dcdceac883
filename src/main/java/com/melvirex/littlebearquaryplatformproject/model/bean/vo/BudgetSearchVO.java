/*
 * Serializable summary of one project item within a demand area for budget search results. It
 * holds the item's ids, money and quantity figures, display text and the BudgetMaterialVO lines
 * under it. DemandAreaSearchVO and BudgetDemandServiceWorkerVO hold instances of this class.
 * Nothing is derived: totalPrice, materialPrice and price are each stored independently, so
 * keeping them consistent is up to whoever fills the object.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import java.io.Serializable;
import java.util.List;

public class BudgetSearchVO implements Serializable {
    private Long id;
    private Long demandAreaId;
    private Long projectItemId;
    /**
     * The Float fields start as null, and unboxing an unset one in arithmetic throws
     * NullPointerException.
     */
    private Float quantity;
    private Float amount;
    private Float materialPrice;
    private Float totalPrice;
    private Float price;
    private String projectName;
    private String projectItemPic;
    private String unitName;
    /**
     * This is an Integer, so null means unset rather than zero.
     */
    private Integer workCostTime;
    /**
     * This is a boxed Boolean with three states: null, true and false. getIncludeInstall can
     * return null, so using it directly in an if statement unboxes it and can throw.
     * BudgetMaterialVO keeps a similarly named value as an Integer, and nothing here converts
     * between the two.
     */
    private Boolean includeInstall;
    private List<BudgetMaterialVO> budgetMaterials;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDemandAreaId() {
        return demandAreaId;
    }

    public void setDemandAreaId(Long demandAreaId) {
        this.demandAreaId = demandAreaId;
    }

    public Long getProjectItemId() {
        return projectItemId;
    }

    public void setProjectItemId(Long projectItemId) {
        this.projectItemId = projectItemId;
    }

    public Float getQuantity() {
        return quantity;
    }

    public void setQuantity(Float quantity) {
        this.quantity = quantity;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public Float getMaterialPrice() {
        return materialPrice;
    }

    public void setMaterialPrice(Float materialPrice) {
        this.materialPrice = materialPrice;
    }

    public Float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectItemPic() {
        return projectItemPic;
    }

    public void setProjectItemPic(String projectItemPic) {
        this.projectItemPic = projectItemPic;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Integer getWorkCostTime() {
        return workCostTime;
    }

    public void setWorkCostTime(Integer workCostTime) {
        this.workCostTime = workCostTime;
    }

    public Boolean getIncludeInstall() {
        return includeInstall;
    }

    public void setIncludeInstall(Boolean includeInstall) {
        this.includeInstall = includeInstall;
    }

    public List<BudgetMaterialVO> getBudgetMaterials() {
        return budgetMaterials;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here.
     */
    public void setBudgetMaterials(List<BudgetMaterialVO> budgetMaterials) {
        this.budgetMaterials = budgetMaterials;
    }
}
