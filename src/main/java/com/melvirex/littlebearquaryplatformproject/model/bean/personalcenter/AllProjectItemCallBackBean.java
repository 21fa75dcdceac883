/*
 * Same shape as the carry-quote response, but its data entity holds a list of ProjectItemVO;
 * getData and getList both return null until set, as neither field is initialized.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectItemVO;

import java.util.List;

public class AllProjectItemCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<ProjectItemVO> list;

        public List<ProjectItemVO> getList() {
            return list;
        }

        public void setList(List<ProjectItemVO> list) {
            this.list = list;
        }
    }
}
