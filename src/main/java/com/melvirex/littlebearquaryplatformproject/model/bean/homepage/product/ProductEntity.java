/*
 * Extends GoodsDetailBean with the fields of one product entry, as carried in the list of
 * ProductRequestCallBackBean: identifiers, names, category codes, image, brand, shop, units and
 * assorted descriptive values. Nearly every field is a String, including weight, salesVolume and
 * attritionRate, which read as numbers. Any arithmetic on them needs parsing first and must handle
 * null or non-numeric text. Two booleans, collection and selected, sit beside the data and default
 * to false.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product;

import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsDetailBean;

import java.util.List;

public class ProductEntity extends GoodsDetailBean {
    /**
     * productId and id are two separate String fields. Nothing here keeps them equal, so code must
     * pick the one it means.
     */
    private String productId;
    private String id;
    /**
     * catid and cateid differ by one letter but are independent fields; each getter reads only its
     * own.
     */
    private String catid;
    private String cateid;
    private String productName;
    private String materialName;
    private String materialType;
    private String type;
    private String imageUrl;
    private String brand;
    /**
     * shelf_life and jd_url keep their underscores, so their accessors are getShelf_life and
     * getJd_url, and any name-based mapping uses those spellings.
     */
    private String shelf_life;
    private String shopId;
    private String shopName;
    private String jd_url;
    /**
     * unit with unitName, and salesUnit with salesUnitName, are stored as separate pairs; neither
     * value of a pair is derived from the other here.
     */
    private String unit;
    private String unitName;
    private String salesUnit;
    private String salesUnitName;
    private String weight;
    private String salesVolume;
    private String attritionRate;
    private String normsQuantity;
    private String applicable;
    /**
     * isIncludeInstall and hasCarryFee are Strings, not booleans, so callers compare text rather
     * than test a flag.
     */
    private String isIncludeInstall;
    private String hasCarryFee;
    private String carryType;
    /**
     * selfPropertyList is a wildcard List<?>, so its elements come back as Object, and only null
     * can be added through the returned reference.
     */
    private List<?> selfPropertyList;
    /**
     * collection and selected default to false and are kept apart from the String fields above.
     */
    private boolean collection;
    private boolean selected;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getShelf_life() {
        return shelf_life;
    }

    public void setShelf_life(String shelf_life) {
        this.shelf_life = shelf_life;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getAttritionRate() {
        return attritionRate;
    }

    public void setAttritionRate(String attritionRate) {
        this.attritionRate = attritionRate;
    }

    public String getNormsQuantity() {
        return normsQuantity;
    }

    public void setNormsQuantity(String normsQuantity) {
        this.normsQuantity = normsQuantity;
    }

    public String getApplicable() {
        return applicable;
    }

    public void setApplicable(String applicable) {
        this.applicable = applicable;
    }

    public String getIsIncludeInstall() {
        return isIncludeInstall;
    }

    public void setIsIncludeInstall(String isIncludeInstall) {
        this.isIncludeInstall = isIncludeInstall;
    }

    public String getHasCarryFee() {
        return hasCarryFee;
    }

    public void setHasCarryFee(String hasCarryFee) {
        this.hasCarryFee = hasCarryFee;
    }

    public String getCarryType() {
        return carryType;
    }

    public void setCarryType(String carryType) {
        this.carryType = carryType;
    }

    public List<?> getSelfPropertyList() {
        return selfPropertyList;
    }

    public void setSelfPropertyList(List<?> selfPropertyList) {
        this.selfPropertyList = selfPropertyList;
    }

    /**
     * isCollection reads the field that setIsCollection writes. Under JavaBeans naming, though,
     * the getter maps to a property named collection and the setter to one named isCollection, so
     * name-based tools treat them as two different properties.
     */
    public boolean isCollection() {
        return collection;
    }

    public void setIsCollection(boolean collection) {
        this.collection = collection;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * setIsSelected pairs with isSelected the same way: both use one field, but JavaBeans
     * introspection sees two different property names.
     */
    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }
}
