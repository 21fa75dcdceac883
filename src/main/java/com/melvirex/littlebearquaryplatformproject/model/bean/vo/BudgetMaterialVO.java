/*
 * Serializable line record for one material inside a budget. It keys the line by several ids,
 * carries price, quantity and packing figures as nullable Float values, flags as Integer codes,
 * and text for names, units and shop data. Its projectItemList links to BudgetVO records, while
 * BudgetVO and BudgetSearchVO each hold lists of this type, so a graph built from these classes
 * can loop back on itself; code that walks it must guard against revisiting an instance. No member
 * computes anything; each getter returns exactly what the matching setter stored.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import java.io.Serializable;
import java.util.List;

public class BudgetMaterialVO implements Serializable {
    /**
     * Every Long id here stays null until set. Comparing ids with == compares boxed references, so
     * use equals, because Long.valueOf only caches values from -128 to 127.
     */
    private Long id;
    private Long budgetId;
    private Long demandAreaId;
    private Long categoryId;
    private Long materialId;
    private Long projectMaterialId;
    private Long shopId;
    /**
     * The price, quantity, fee and packing fields are Float, so null means unset and unboxing null
     * throws. A float keeps about seven significant digits, so for example 1234567.89f is stored
     * as 1234567.875.
     */
    private Float price;
    private Float quantity;
    private Float carryFee;
    private Float packingVolume;
    private Float packingWeight;
    /**
     * materialLossNum is kept alongside attritionRate as a separate value; this class never
     * derives one from the other or from quantity.
     */
    private Float materialLossNum;
    private Float attritionRate;
    private Float normsQuantity;
    /**
     * carryType and the three flag fields are Integer codes, not booleans. The class accepts any
     * int or null, so the meaning of each code is set by the code that fills and reads this
     * object.
     */
    private Integer carryType;
    private Integer isIncludeInstall;
    private Integer applicable;
    private Integer hasCarryFee;
    private String type;
    private String categoryName;
    private String materialName;
    private String materialNorms;
    private String modelNumber;
    private String norms;
    private String picUrl;
    /**
     * The name is kept as it stands, with its underscore; the accessors are getJd_url and
     * setJd_url, so property-based mappers see a property named jd_url.
     */
    private String jd_url;
    /**
     * unit and salesUnit are each held next to a display name. Nothing here keeps a code and its
     * name in step, so setting one without the other leaves them mismatched.
     */
    private String unit;
    private String unitName;
    private String salesUnit;
    private String salesUnitName;
    private String brand;
    private String productName;
    private String shopName;
    /**
     * formula and conditions are held as plain text; this class neither parses nor evaluates them.
     */
    private String formula;
    private String conditions;
    private String shopStatus;
    private List<BudgetVO> projectItemList;
    /**
     * This is a primitive boolean, so false is both the default and an explicit "no".
     */
    private boolean collection;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(Long budgetId) {
        this.budgetId = budgetId;
    }

    public Long getDemandAreaId() {
        return demandAreaId;
    }

    public void setDemandAreaId(Long demandAreaId) {
        this.demandAreaId = demandAreaId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public Long getProjectMaterialId() {
        return projectMaterialId;
    }

    public void setProjectMaterialId(Long projectMaterialId) {
        this.projectMaterialId = projectMaterialId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    /**
     * Returns the boxed value as stored; a caller computing price * quantity must check both for
     * null first.
     */
    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Float getQuantity() {
        return quantity;
    }

    public void setQuantity(Float quantity) {
        this.quantity = quantity;
    }

    public Float getCarryFee() {
        return carryFee;
    }

    public void setCarryFee(Float carryFee) {
        this.carryFee = carryFee;
    }

    public Float getPackingVolume() {
        return packingVolume;
    }

    public void setPackingVolume(Float packingVolume) {
        this.packingVolume = packingVolume;
    }

    public Float getPackingWeight() {
        return packingWeight;
    }

    public void setPackingWeight(Float packingWeight) {
        this.packingWeight = packingWeight;
    }

    public Float getMaterialLossNum() {
        return materialLossNum;
    }

    public void setMaterialLossNum(Float materialLossNum) {
        this.materialLossNum = materialLossNum;
    }

    public Float getAttritionRate() {
        return attritionRate;
    }

    public void setAttritionRate(Float attritionRate) {
        this.attritionRate = attritionRate;
    }

    public Float getNormsQuantity() {
        return normsQuantity;
    }

    public void setNormsQuantity(Float normsQuantity) {
        this.normsQuantity = normsQuantity;
    }

    public Integer getCarryType() {
        return carryType;
    }

    public void setCarryType(Integer carryType) {
        this.carryType = carryType;
    }

    public Integer getIsIncludeInstall() {
        return isIncludeInstall;
    }

    public void setIsIncludeInstall(Integer isIncludeInstall) {
        this.isIncludeInstall = isIncludeInstall;
    }

    public Integer getApplicable() {
        return applicable;
    }

    public void setApplicable(Integer applicable) {
        this.applicable = applicable;
    }

    public Integer getHasCarryFee() {
        return hasCarryFee;
    }

    public void setHasCarryFee(Integer hasCarryFee) {
        this.hasCarryFee = hasCarryFee;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialNorms() {
        return materialNorms;
    }

    public void setMaterialNorms(String materialNorms) {
        this.materialNorms = materialNorms;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getNorms() {
        return norms;
    }

    public void setNorms(String norms) {
        this.norms = norms;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getJd_url() {
        return jd_url;
    }

    public void setJd_url(String jd_url) {
        this.jd_url = jd_url;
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

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public String getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }

    public List<BudgetVO> getProjectItemList() {
        return projectItemList;
    }

    /**
     * Stores the caller's list reference, not a copy, so edits made through either side are
     * shared.
     */
    public void setProjectItemList(List<BudgetVO> projectItemList) {
        this.projectItemList = projectItemList;
    }

    /**
     * Callers must use setIsCollection to change this value, because there is no setCollection.
     * Bean tools that pair accessors by name see this getter and that setter under different
     * property names.
     */
    public boolean isCollection() {
        return collection;
    }

    public void setIsCollection(boolean collection) {
        this.collection = collection;
    }
}
