/*
 * Extends ResponseBean with a nested DataEntity whose only field is a list of FollowVO. getList
 * returns the stored list itself rather than a copy, so changes made through it alter the bean.
 * The list is null, not empty, until set.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.FollowVO;

import java.util.List;

public class GetAllFollowList extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<FollowVO> list;

        public List<FollowVO> getList() {
            return list;
        }

        public void setList(List<FollowVO> list) {
            this.list = list;
        }
    }
}
