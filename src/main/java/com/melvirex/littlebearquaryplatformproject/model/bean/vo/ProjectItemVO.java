/*
 * Serializable description of a project item. It holds an id, names, unit, image and remark text,
 * a first category number and name, and time and unit price figures. It also holds lists of worker
 * type strings, DemandArea records and ProjectMaterialVO entries, plus choosenFlag.
 * ProjectCategoryVO groups instances of this class. All methods are plain accessors; nothing is
 * computed.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import com.melvirex.littlebearquaryplatformproject.model.bean.model.DemandArea;

import java.io.Serializable;
import java.util.List;

public class ProjectItemVO implements Serializable {
    private Long id;
    private String projectName;
    private String showName;
    private String unit;
    private String unitName;
    private String imgUrl;
    private String remark;
    /**
     * The name and number of the first category are set separately, and nothing keeps them in
     * step.
     */
    private String categoryIdOneName;
    /**
     * This is an Integer here, while categoryId in ProjectMaterialVO is a Long.
     */
    private Integer categoryIdOne;
    /**
     * These are Float values, null until set. Unboxing an unset one throws, and a float rounds to
     * about seven significant digits.
     */
    private Float timeLimit;
    private Float unitPrice;
    /**
     * This is held as text, so any numeric use means the caller must parse it.
     */
    private String acceptanceLevel;
    private String numPerUnit;
    private String rubFlag;
    /**
     * Each list is stored and returned by reference and is null until set rather than empty, so
     * iterate only after a null check.
     */
    private List<String> workerTypeList;
    private List<DemandArea> demandAreaList;
    /**
     * This holds ProjectMaterialVO, not BudgetMaterialVO. The two share many field names, but
     * nothing here converts between them.
     */
    private List<ProjectMaterialVO> projectMaterialVOs;
    /**
     * The name is kept as it stands, so the bean accessors are isChoosenFlag and setChoosenFlag.
     * It is a primitive, so it is false by default.
     */
    private boolean choosenFlag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCategoryIdOneName() {
        return categoryIdOneName;
    }

    public void setCategoryIdOneName(String categoryIdOneName) {
        this.categoryIdOneName = categoryIdOneName;
    }

    public Integer getCategoryIdOne() {
        return categoryIdOne;
    }

    public void setCategoryIdOne(Integer categoryIdOne) {
        this.categoryIdOne = categoryIdOne;
    }

    public Float getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Float timeLimit) {
        this.timeLimit = timeLimit;
    }

    public Float getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getAcceptanceLevel() {
        return acceptanceLevel;
    }

    public void setAcceptanceLevel(String acceptanceLevel) {
        this.acceptanceLevel = acceptanceLevel;
    }

    public String getNumPerUnit() {
        return numPerUnit;
    }

    public void setNumPerUnit(String numPerUnit) {
        this.numPerUnit = numPerUnit;
    }

    public String getRubFlag() {
        return rubFlag;
    }

    public void setRubFlag(String rubFlag) {
        this.rubFlag = rubFlag;
    }

    public List<String> getWorkerTypeList() {
        return workerTypeList;
    }

    public void setWorkerTypeList(List<String> workerTypeList) {
        this.workerTypeList = workerTypeList;
    }

    public List<DemandArea> getDemandAreaList() {
        return demandAreaList;
    }

    public void setDemandAreaList(List<DemandArea> demandAreaList) {
        this.demandAreaList = demandAreaList;
    }

    public List<ProjectMaterialVO> getProjectMaterialVOs() {
        return projectMaterialVOs;
    }

    public void setProjectMaterialVOs(List<ProjectMaterialVO> projectMaterialVOs) {
        this.projectMaterialVOs = projectMaterialVOs;
    }

    public boolean isChoosenFlag() {
        return choosenFlag;
    }

    public void setChoosenFlag(boolean choosenFlag) {
        this.choosenFlag = choosenFlag;
    }
}
