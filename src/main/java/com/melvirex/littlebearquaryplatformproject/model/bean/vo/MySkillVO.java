/*
 * Serializable profile summary for one user. It holds identity and contact text, a main skill code
 * and name, consult and follow counts, price figures, two linked ids and a follow flag.
 * DesignerListVO and MyPartnerVO each hold one instance, and BudgetDemandServiceWorkerVO holds a
 * list. Every accessor just stores or returns its field.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import java.io.Serializable;

public class MySkillVO implements Serializable {
    private Long userId;
    /**
     * username and trueName are separate fields; neither is filled from the other.
     */
    private String username;
    private String trueName;
    private String img;
    private String mobile;
    private String mainSkillName;
    /**
     * The skill code and name are set independently and never checked against each other.
     */
    private String mainSkillCode;
    private Integer consultNum;
    private Integer followNum;
    /**
     * These are Float, so they are null when unset and keep about seven significant digits;
     * 1234567.89 is kept as 1234567.875.
     */
    private Float minPrice;
    private Float averSalary;
    /**
     * These are boxed ids, null until set; compare them with equals.
     */
    private Long applyId;
    private Long providerId;
    /**
     * This is a primitive and defaults to false. This object can carry the same follow flag and
     * counts as the DesignerListVO or MyPartnerVO that holds it, and nothing keeps the two copies
     * in step.
     */
    private boolean followStatus;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMainSkillName() {
        return mainSkillName;
    }

    public void setMainSkillName(String mainSkillName) {
        this.mainSkillName = mainSkillName;
    }

    public String getMainSkillCode() {
        return mainSkillCode;
    }

    public void setMainSkillCode(String mainSkillCode) {
        this.mainSkillCode = mainSkillCode;
    }

    public Integer getConsultNum() {
        return consultNum;
    }

    public void setConsultNum(Integer consultNum) {
        this.consultNum = consultNum;
    }

    public Integer getFollowNum() {
        return followNum;
    }

    public void setFollowNum(Integer followNum) {
        this.followNum = followNum;
    }

    public Float getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Float minPrice) {
        this.minPrice = minPrice;
    }

    public Float getAverSalary() {
        return averSalary;
    }

    public void setAverSalary(Float averSalary) {
        this.averSalary = averSalary;
    }

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public Long getProviderId() {
        return providerId;
    }

    public void setProviderId(Long providerId) {
        this.providerId = providerId;
    }

    public boolean isFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(boolean followStatus) {
        this.followStatus = followStatus;
    }
}
