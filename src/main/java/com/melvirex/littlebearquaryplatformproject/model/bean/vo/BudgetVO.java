/*
 * Serializable description of one budget project item. It holds ids tying the item to a project
 * item and a demand service, a first-level number and name, display names, unit, picture and
 * remark text, and price and hours. It also holds lists of DemandArea records, BudgetMaterialVO
 * lines and worker type codes. BudgetMaterialVO refers back to lists of this class, so the two can
 * form loops. Every method is a plain accessor with no checks or computed values.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import com.melvirex.littlebearquaryplatformproject.model.bean.model.DemandArea;

import java.io.Serializable;
import java.util.List;

public class BudgetVO implements Serializable {
    /**
     * The ids are boxed Long values and stay null until set; compare them with equals rather than
     * ==.
     */
    private Long id;
    private Long projectItemId;
    private Long demandServiceId;
    /**
     * levelFirst is a number and levelFirstName is text. They are set separately and never checked
     * against each other.
     */
    private Integer levelFirst;
    private String levelFirstName;
    private String projectName;
    private String anotherProjectName;
    private String showName;
    private String unitCode;
    private String unitName;
    private String projectItemPic;
    private String remark;
    /**
     * A float keeps about seven significant digits, so a price of 16777217 would read back as
     * 16777216; null means unset.
     */
    private Float price;
    private Float averageHours;
    /**
     * numPerUnit, acceptanceLevel and rubFlag are held as text, so any numeric use requires the
     * caller to parse them, which this class does not do.
     */
    private String numPerUnit;
    private String acceptanceLevel;
    private String rubFlag;
    /**
     * All three lists are stored by reference and returned as they are. An unset list is null, not
     * empty, so callers iterating one must check for null first.
     */
    private List<DemandArea> areaList;
    private List<BudgetMaterialVO> budgetMaterials;
    /**
     * This list holds codes only, as plain strings; no lookup of names happens here.
     */
    private List<String> workerTypeCodeList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getProjectItemId() {
        return projectItemId;
    }

    public void setProjectItemId(Long projectItemId) {
        this.projectItemId = projectItemId;
    }

    public Long getDemandServiceId() {
        return demandServiceId;
    }

    public void setDemandServiceId(Long demandServiceId) {
        this.demandServiceId = demandServiceId;
    }

    public Integer getLevelFirst() {
        return levelFirst;
    }

    public void setLevelFirst(Integer levelFirst) {
        this.levelFirst = levelFirst;
    }

    public String getLevelFirstName() {
        return levelFirstName;
    }

    public void setLevelFirstName(String levelFirstName) {
        this.levelFirstName = levelFirstName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAnotherProjectName() {
        return anotherProjectName;
    }

    public void setAnotherProjectName(String anotherProjectName) {
        this.anotherProjectName = anotherProjectName;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getProjectItemPic() {
        return projectItemPic;
    }

    public void setProjectItemPic(String projectItemPic) {
        this.projectItemPic = projectItemPic;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Float getAverageHours() {
        return averageHours;
    }

    public void setAverageHours(Float averageHours) {
        this.averageHours = averageHours;
    }

    public String getNumPerUnit() {
        return numPerUnit;
    }

    public void setNumPerUnit(String numPerUnit) {
        this.numPerUnit = numPerUnit;
    }

    public String getAcceptanceLevel() {
        return acceptanceLevel;
    }

    public void setAcceptanceLevel(String acceptanceLevel) {
        this.acceptanceLevel = acceptanceLevel;
    }

    public String getRubFlag() {
        return rubFlag;
    }

    public void setRubFlag(String rubFlag) {
        this.rubFlag = rubFlag;
    }

    /**
     * Returns the live list, so adding to it changes this object.
     */
    public List<DemandArea> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<DemandArea> areaList) {
        this.areaList = areaList;
    }

    public List<BudgetMaterialVO> getBudgetMaterials() {
        return budgetMaterials;
    }

    public void setBudgetMaterials(List<BudgetMaterialVO> budgetMaterials) {
        this.budgetMaterials = budgetMaterials;
    }

    public List<String> getWorkerTypeCodeList() {
        return workerTypeCodeList;
    }

    public void setWorkerTypeCodeList(List<String> workerTypeCodeList) {
        this.workerTypeCodeList = workerTypeCodeList;
    }
}
