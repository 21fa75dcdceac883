/*
 * Bundles one WebUser with a MySkillVO, a list of DesingerPicNum records, and consult and follow
 * counts, forming one row of a designer list. It does not implement Serializable, unlike BudgetVO
 * or MySkillVO.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import com.melvirex.littlebearquaryplatformproject.model.bean.model.DesingerPicNum;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.WebUser;

import java.util.List;

public class DesignerListVO {
    private WebUser webUser;
    private MySkillVO mySkillVO;
    private List<DesingerPicNum> desingerPicNumList;
    /**
     * The counts are Integer and start as null, so a caller showing them must decide how to
     * present null.
     */
    private Integer consultNum;
    private Integer followNum;
    /**
     * This is a primitive, so an instance that was never set reads as false.
     */
    private boolean followStatus;

    public WebUser getWebUser() {
        return webUser;
    }

    public void setWebUser(WebUser webUser) {
        this.webUser = webUser;
    }

    public MySkillVO getMySkillVO() {
        return mySkillVO;
    }

    public void setMySkillVO(MySkillVO mySkillVO) {
        this.mySkillVO = mySkillVO;
    }

    public List<DesingerPicNum> getDesingerPicNumList() {
        return desingerPicNumList;
    }

    public void setDesingerPicNumList(List<DesingerPicNum> desingerPicNumList) {
        this.desingerPicNumList = desingerPicNumList;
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

    public boolean isFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(boolean followStatus) {
        this.followStatus = followStatus;
    }
}
