/*
 * Serializable holder that pairs one worker's identity and totals with a single BudgetSearchVO and
 * a list of MySkillVO entries, giving one object per worker in a budget result. It only stores and
 * returns values: each getter hands back its field exactly as the setter left it, with nothing
 * computed or checked.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import java.io.Serializable;
import java.util.List;

public class BudgetDemandServiceWorkerVO implements Serializable {
    private Long webUserId;
    private String userName;
    private String picUrl;
    private String workerTypeCode;
    private String workerTypeName;
    /**
     * allProjNum and allWorkFee are wrapper types and stay null until set, so unboxing them for a
     * sum throws NullPointerException. A float keeps about seven significant digits, so a fee of
     * 16777217 reads back as 16777216.
     */
    private Integer allProjNum;
    private Float allWorkFee;
    private BudgetSearchVO budgetSearchVo;
    private List<MySkillVO> mySkillsVO;
    /**
     * This is a primitive, so it defaults to false and cannot express "not yet known".
     */
    private boolean followStatus;

    public Long getWebUserId() {
        return webUserId;
    }

    public void setWebUserId(Long webUserId) {
        this.webUserId = webUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getWorkerTypeCode() {
        return workerTypeCode;
    }

    public void setWorkerTypeCode(String workerTypeCode) {
        this.workerTypeCode = workerTypeCode;
    }

    public String getWorkerTypeName() {
        return workerTypeName;
    }

    public void setWorkerTypeName(String workerTypeName) {
        this.workerTypeName = workerTypeName;
    }

    public Integer getAllProjNum() {
        return allProjNum;
    }

    public void setAllProjNum(Integer allProjNum) {
        this.allProjNum = allProjNum;
    }

    public Float getAllWorkFee() {
        return allWorkFee;
    }

    public void setAllWorkFee(Float allWorkFee) {
        this.allWorkFee = allWorkFee;
    }

    public BudgetSearchVO getBudgetSearchVo() {
        return budgetSearchVo;
    }

    public void setBudgetSearchVo(BudgetSearchVO budgetSearchVo) {
        this.budgetSearchVo = budgetSearchVo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every holder of this object; it is null until set.
     */
    public List<MySkillVO> getMySkillsVO() {
        return mySkillsVO;
    }

    public void setMySkillsVO(List<MySkillVO> mySkillsVO) {
        this.mySkillsVO = mySkillsVO;
    }

    public boolean isFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(boolean followStatus) {
        this.followStatus = followStatus;
    }
}
