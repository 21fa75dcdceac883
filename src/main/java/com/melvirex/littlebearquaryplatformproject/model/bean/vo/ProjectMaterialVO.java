/*
 * Serializable description of a material attached to a project item. It holds ids for the
 * material, its category and its shop, amount and price figures, packing data, Integer carry and
 * install codes, and text for shop, formula, brand, units and names. ProjectItemVO holds lists of
 * it. It shares many field names with BudgetMaterialVO, but it has amount and materialType where
 * that class has quantity and type, and it lacks budgetId, demandAreaId and projectMaterialId.
 * Nothing here copies between the two.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import java.io.Serializable;

public class ProjectMaterialVO implements Serializable {
    /**
     * The ids are boxed Long and stay null until set. Use equals, not ==, since Long.valueOf only
     * caches -128 to 127.
     */
    private Long id;
    private Long materialId;
    private Long categoryId;
    private Long shopId;
    /**
     * The Float fields are null until set, and unboxing one then throws NullPointerException. A
     * float keeps about seven significant digits, so 16777217 is stored as 16777216.
     */
    private Float amount;
    private Float price;
    /**
     * The rate is stored as given; nothing here applies it to amount.
     */
    private Float attritionRate;
    private Float packingWeight;
    private Float packingVolume;
    /**
     * These Integer codes accept any value or null; their meaning is decided by the code that
     * reads them.
     */
    private Integer carryType;
    private Integer hasCarryFee;
    private Integer isIncludeInstall;
    /**
     * The status is text, not a flag, so any comparison must use string equals.
     */
    private String shopStatus;
    /**
     * formula and conditions are opaque text; this class does not parse or evaluate them.
     */
    private String formula;
    private String conditions;
    private String brand;
    private String norms;
    private String modelNumber;
    private String unit;
    /**
     * unit and unitName, like salesUnit and salesUnitName, are separate fields that callers must
     * keep paired.
     */
    private String unitName;
    private String picUrl;
    private String shopName;
    /**
     * The underscore name is kept as it stands; the accessors getJd_url and setJd_url expose it to
     * bean tools as jd_url.
     */
    private String jd_url;
    private String materialNorms;
    /**
     * This project name is stored on the material itself and is set independently of any
     * ProjectItemVO that lists this entry.
     */
    private String projectName;
    private String materialType;
    private String salesUnit;
    private String salesUnitName;
    private String materialName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    /**
     * Returns the boxed value; check for null before arithmetic such as amount * price.
     */
    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Float getAttritionRate() {
        return attritionRate;
    }

    public void setAttritionRate(Float attritionRate) {
        this.attritionRate = attritionRate;
    }

    public Float getPackingWeight() {
        return packingWeight;
    }

    public void setPackingWeight(Float packingWeight) {
        this.packingWeight = packingWeight;
    }

    public Float getPackingVolume() {
        return packingVolume;
    }

    public void setPackingVolume(Float packingVolume) {
        this.packingVolume = packingVolume;
    }

    public Integer getCarryType() {
        return carryType;
    }

    public void setCarryType(Integer carryType) {
        this.carryType = carryType;
    }

    public Integer getHasCarryFee() {
        return hasCarryFee;
    }

    public void setHasCarryFee(Integer hasCarryFee) {
        this.hasCarryFee = hasCarryFee;
    }

    public Integer getIsIncludeInstall() {
        return isIncludeInstall;
    }

    public void setIsIncludeInstall(Integer isIncludeInstall) {
        this.isIncludeInstall = isIncludeInstall;
    }

    public String getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getNorms() {
        return norms;
    }

    public void setNorms(String norms) {
        this.norms = norms;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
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

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getJd_url() {
        return jd_url;
    }

    public void setJd_url(String jd_url) {
        this.jd_url = jd_url;
    }

    public String getMaterialNorms() {
        return materialNorms;
    }

    public void setMaterialNorms(String materialNorms) {
        this.materialNorms = materialNorms;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getSalesUnit() {
        return salesUnit;
    }

    public void setSalesUnit(String salesUnit) {
        this.salesUnit = salesUnit;
    }

    public String getSalesUnitName() {
        return salesUnitName;
    }

    public void setSalesUnitName(String salesUnitName) {
        this.salesUnitName = salesUnitName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }
}
