/*
 * Holds one follow relation between two web users, with display data for the followed side and two
 * flags, checked and edit. It has plain accessors only; nothing is validated or derived.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

public class FollowVO {
    private Long id;
    private Long fromWebUserId;
    /**
     * Unlike fromWebUserId, this is a primitive long. It defaults to 0, cannot be null, and
     * passing a null Long to setToWebUserId throws NullPointerException on unboxing.
     */
    private long toWebUserId;
    private String tel;
    private String toUserImg;
    private String toUserName;
    private String toUserType;
    /**
     * The name is kept as it stands, so the bean property is fanceCount. Both counts are Integer
     * and start as null.
     */
    private Integer fanceCount;
    private Integer visitCount;
    private Float price;
    /**
     * Both flags are primitive and default to false. They are written with setIsChecked and
     * setIsEdit but read with isChecked and isEdit, so bean tools that pair accessors by name list
     * them under different property names.
     */
    private boolean checked;
    private boolean edit;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFromWebUserId() {
        return fromWebUserId;
    }

    public void setFromWebUserId(Long fromWebUserId) {
        this.fromWebUserId = fromWebUserId;
    }

    public long getToWebUserId() {
        return toWebUserId;
    }

    public void setToWebUserId(long toWebUserId) {
        this.toWebUserId = toWebUserId;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getToUserImg() {
        return toUserImg;
    }

    public void setToUserImg(String toUserImg) {
        this.toUserImg = toUserImg;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getToUserType() {
        return toUserType;
    }

    public void setToUserType(String toUserType) {
        this.toUserType = toUserType;
    }

    public Integer getFanceCount() {
        return fanceCount;
    }

    public void setFanceCount(Integer fanceCount) {
        this.fanceCount = fanceCount;
    }

    public Integer getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(Integer visitCount) {
        this.visitCount = visitCount;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setIsChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setIsEdit(boolean edit) {
        this.edit = edit;
    }
}
