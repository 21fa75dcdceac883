/*
 * Groups one WebUser with a single MySkillVO and consult and follow counts. The field mySkillsVO
 * holds one MySkillVO, not a list, unlike the field of the same name in
 * BudgetDemandServiceWorkerVO.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.vo;

import com.melvirex.littlebearquaryplatformproject.model.bean.model.WebUser;

public class MyPartnerVO {
    private WebUser webUser;
    private MySkillVO mySkillsVO;
    private Integer consultNum;
    private Integer followNum;
    /**
     * This is a primitive, so it reads false until set, whereas the counts above are Integer and
     * read null until set.
     */
    private boolean followStatus;

    public WebUser getWebUser() {
        return webUser;
    }

    public void setWebUser(WebUser webUser) {
        this.webUser = webUser;
    }

    public MySkillVO getMySkillsVO() {
        return mySkillsVO;
    }

    public void setMySkillsVO(MySkillVO mySkillsVO) {
        this.mySkillsVO = mySkillsVO;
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
