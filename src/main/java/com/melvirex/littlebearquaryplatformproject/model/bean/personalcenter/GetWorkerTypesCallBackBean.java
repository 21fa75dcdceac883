/*
 * Response that extends ResponseBean with a data entity listing worker types as
 * WorkerTypeSkillBean code-and-name pairs. Reading goes through getData, then getWorkerTypes, and
 * both are null until set. The getter returns the stored list itself, so changes made through it
 * show in the bean.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner.WorkerTypeSkillBean;

import java.util.List;

public class GetWorkerTypesCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<WorkerTypeSkillBean> workerTypes;

        public List<WorkerTypeSkillBean> getWorkerTypes() {
            return workerTypes;
        }

        public void setWorkerTypes(List<WorkerTypeSkillBean> workerTypes) {
            this.workerTypes = workerTypes;
        }
    }
}
