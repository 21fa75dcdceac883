/*
 * Pairs a worker type string with a MySkillVO stored under the name typeApply; both start null,
 * and the class does no lookup between them.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.vo.MySkillVO;

public class AllWorkerListBean {
    private String workerType;
    private MySkillVO typeApply;

    public String getWorkerType() {
        return workerType;
    }

    public void setWorkerType(String workerType) {
        this.workerType = workerType;
    }

    public MySkillVO getTypeApply() {
        return typeApply;
    }

    public void setTypeApply(MySkillVO typeApply) {
        this.typeApply = typeApply;
    }
}
