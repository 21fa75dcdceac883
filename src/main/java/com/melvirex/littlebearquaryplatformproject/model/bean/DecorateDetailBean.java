/*
 * Holds one decoration progress detail as a plain serializable bean. It has scalar fields for the
 * house, the contact and the project's state, three typed lists of nested entities and one untyped
 * list. Every accessor only reads or assigns its field, with no checks or conversions, so values
 * stay exactly as the caller set them. Many values come in pairs of a code field and a matching
 * Desc text field. The three nested classes are Serializable as well, so the whole object can go
 * through Java serialization.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 进度详情（装修）
 */

public class DecorateDetailBean implements Serializable {

    /**
     * Spelled with a double s, while its partner field is businessArea. Accessor names follow each
     * spelling exactly, so code that looks them up by name must use both forms.
     */
    private String bussinessAreaDesc;
    /**
     * Dates are kept as strings, as are endDate and createDate. The bean never parses them, so
     * their format is whatever the setter received.
     */
    private String startDate;
    /**
     * Paired with budgetDesc. The two are set separately and nothing here keeps them consistent,
     * so code that changes one must also set the other.
     */
    private String budget;
    /**
     * Same pairing as budget: sexDesc is an independent field, not derived from sex.
     */
    private String sex;
    private String remark;
    private String tel;
    /**
     * Paired with spaceTypeDesc; houseType and demandType are likewise paired with their Desc
     * fields, and each pair is filled independently.
     */
    private String spaceType;
    private String projStatusName;
    /**
     * Room counts, like kitChen, livingRoom, toilet and balCony, are primitive ints. A value never
     * set reads as 0 and cannot be told apart from an explicit zero.
     */
    private int bedRoom;
    /**
     * Held as an int beside the text isNewHouseDesc, as hasLift is beside hasLiftDesc. Both
     * default to 0 when unset.
     */
    private int isNewHouse;
    private String endDate;
    /**
     * An int, so the setter accepts whole numbers only. Callers holding a fractional area have to
     * round it before calling setAcreage.
     */
    private int acreage;
    private int kitChen;
    private String contact;
    private String proprietorName;
    /**
     * Defaults to 0 when never set, like creatorId, which is also a plain int.
     */
    private int id;
    /**
     * Numeric state kept apart from the string fields status and projStatusName. The bean links
     * none of the three, so each is only as current as its last setter call.
     */
    private int projectStatus;
    private int livingRoom;
    private String area;
    private int toilet;
    private String businessArea;
    private String sexDesc;
    private int hasLift;
    private String houseTypeDesc;
    private String hasLiftDesc;
    private String createDate;
    private String status;
    private String demandTypeDesc;
    private int balCony;
    private int creatorId;
    /**
     * Plain int with no range check, so negative or zero values are stored as given.
     */
    private int floor;
    private String address;
    private String areaDesc;
    private String houseType;
    private String communityName;
    private String demandType;
    private String budgetDesc;
    private String isNewHouseDesc;
    private String spaceTypeDesc;
    /**
     * Stored as a plain int; nothing in the bean acts on its value.
     */
    private int delFlag;
    /**
     * Lists stay null until their setters run. The getters hand back the stored list itself, so
     * adding to or removing from a returned list changes this bean's data.
     */
    private List<DemandFavoriteStyleEntity> demandFavoriteStyle;
    private List<DemandHousePictureEntity> demandHousePicture;
    private List<DemandHouseTypePictureEntity> demandHouseTypePicture;
    /**
     * The element type is unknown, so readers must cast each element. Writing the bean through
     * Java serialization throws NotSerializableException if any element here is not serializable.
     */
    private List<?> demandAboutPics;

    public void setBussinessAreaDesc(String bussinessAreaDesc) {
        this.bussinessAreaDesc = bussinessAreaDesc;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setDemandFavoriteStyle(List<DemandFavoriteStyleEntity> demandFavoriteStyle) {
        this.demandFavoriteStyle = demandFavoriteStyle;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setSpaceType(String spaceType) {
        this.spaceType = spaceType;
    }

    public void setProjStatusName(String projStatusName) {
        this.projStatusName = projStatusName;
    }

    public void setBedRoom(int bedRoom) {
        this.bedRoom = bedRoom;
    }

    public void setIsNewHouse(int isNewHouse) {
        this.isNewHouse = isNewHouse;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setAcreage(int acreage) {
        this.acreage = acreage;
    }

    public void setKitChen(int kitChen) {
        this.kitChen = kitChen;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setProprietorName(String proprietorName) {
        this.proprietorName = proprietorName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProjectStatus(int projectStatus) {
        this.projectStatus = projectStatus;
    }

    public void setLivingRoom(int livingRoom) {
        this.livingRoom = livingRoom;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setToilet(int toilet) {
        this.toilet = toilet;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public void setDemandHousePicture(List<DemandHousePictureEntity> demandHousePicture) {
        this.demandHousePicture = demandHousePicture;
    }

    public void setSexDesc(String sexDesc) {
        this.sexDesc = sexDesc;
    }

    public void setHasLift(int hasLift) {
        this.hasLift = hasLift;
    }

    public void setHouseTypeDesc(String houseTypeDesc) {
        this.houseTypeDesc = houseTypeDesc;
    }

    public void setHasLiftDesc(String hasLiftDesc) {
        this.hasLiftDesc = hasLiftDesc;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDemandTypeDesc(String demandTypeDesc) {
        this.demandTypeDesc = demandTypeDesc;
    }

    public void setBalCony(int balCony) {
        this.balCony = balCony;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setDemandHouseTypePicture(List<DemandHouseTypePictureEntity> demandHouseTypePicture) {
        this.demandHouseTypePicture = demandHouseTypePicture;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaDesc(String areaDesc) {
        this.areaDesc = areaDesc;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    public void setBudgetDesc(String budgetDesc) {
        this.budgetDesc = budgetDesc;
    }

    public void setIsNewHouseDesc(String isNewHouseDesc) {
        this.isNewHouseDesc = isNewHouseDesc;
    }

    public void setDemandAboutPics(List<?> demandAboutPics) {
        this.demandAboutPics = demandAboutPics;
    }

    public void setSpaceTypeDesc(String spaceTypeDesc) {
        this.spaceTypeDesc = spaceTypeDesc;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getBussinessAreaDesc() {
        return bussinessAreaDesc;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getBudget() {
        return budget;
    }

    public List<DemandFavoriteStyleEntity> getDemandFavoriteStyle() {
        return demandFavoriteStyle;
    }

    public String getSex() {
        return sex;
    }

    public String getRemark() {
        return remark;
    }

    public String getTel() {
        return tel;
    }

    public String getSpaceType() {
        return spaceType;
    }

    public String getProjStatusName() {
        return projStatusName;
    }

    public int getBedRoom() {
        return bedRoom;
    }

    public int getIsNewHouse() {
        return isNewHouse;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getAcreage() {
        return acreage;
    }

    public int getKitChen() {
        return kitChen;
    }

    public String getContact() {
        return contact;
    }

    public String getProprietorName() {
        return proprietorName;
    }

    public int getId() {
        return id;
    }

    public int getProjectStatus() {
        return projectStatus;
    }

    public int getLivingRoom() {
        return livingRoom;
    }

    public String getArea() {
        return area;
    }

    public int getToilet() {
        return toilet;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public List<DemandHousePictureEntity> getDemandHousePicture() {
        return demandHousePicture;
    }

    public String getSexDesc() {
        return sexDesc;
    }

    public int getHasLift() {
        return hasLift;
    }

    public String getHouseTypeDesc() {
        return houseTypeDesc;
    }

    public String getHasLiftDesc() {
        return hasLiftDesc;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getStatus() {
        return status;
    }

    public String getDemandTypeDesc() {
        return demandTypeDesc;
    }

    public int getBalCony() {
        return balCony;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public List<DemandHouseTypePictureEntity> getDemandHouseTypePicture() {
        return demandHouseTypePicture;
    }

    public int getFloor() {
        return floor;
    }

    public String getAddress() {
        return address;
    }

    public String getAreaDesc() {
        return areaDesc;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getDemandType() {
        return demandType;
    }

    public String getBudgetDesc() {
        return budgetDesc;
    }

    public String getIsNewHouseDesc() {
        return isNewHouseDesc;
    }

    public List<?> getDemandAboutPics() {
        return demandAboutPics;
    }

    public String getSpaceTypeDesc() {
        return spaceTypeDesc;
    }

    public int getDelFlag() {
        return delFlag;
    }

    /**
     * One favorite style entry: a demandId, a decorationStyleCode and its styleDesc text, each set
     * and read separately.
     */
    public static class DemandFavoriteStyleEntity implements Serializable {

        /**
         * Both ids are primitive ints that read 0 until set.
         */
        private int id;
        private int demandId;
        private String decorationStyleCode;
        private String styleDesc;

        public void setId(int id) {
            this.id = id;
        }

        public void setDemandId(int demandId) {
            this.demandId = demandId;
        }

        public void setDecorationStyleCode(String decorationStyleCode) {
            this.decorationStyleCode = decorationStyleCode;
        }

        public void setStyleDesc(String styleDesc) {
            this.styleDesc = styleDesc;
        }

        public int getId() {
            return id;
        }

        public int getDemandId() {
            return demandId;
        }

        public String getDecorationStyleCode() {
            return decorationStyleCode;
        }

        public String getStyleDesc() {
            return styleDesc;
        }
    }

    /**
     * Has exactly the same four fields as DemandHouseTypePictureEntity but is a separate type. A
     * list of one cannot be assigned to the other's field without copying the values across.
     */
    public static class DemandHousePictureEntity implements Serializable {

        private int id;
        private int demandId;
        private String picName;
        /**
         * Stored as given; the bean does not check that it is a well-formed URL or that picName
         * matches it.
         */
        private String url;

        public void setId(int id) {
            this.id = id;
        }

        public void setDemandId(int demandId) {
            this.demandId = demandId;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public int getDemandId() {
            return demandId;
        }

        public String getPicName() {
            return picName;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Mirrors DemandHousePictureEntity field for field and backs the demandHouseTypePicture list.
     */
    public static class DemandHouseTypePictureEntity implements Serializable {

        private int id;
        private int demandId;
        private String picName;
        private String url;

        public void setId(int id) {
            this.id = id;
        }

        public void setDemandId(int demandId) {
            this.demandId = demandId;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public int getDemandId() {
            return demandId;
        }

        public String getPicName() {
            return picName;
        }

        public String getUrl() {
            return url;
        }
    }
}
