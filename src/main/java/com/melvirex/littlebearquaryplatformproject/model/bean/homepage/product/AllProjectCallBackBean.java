/*
 * Extends ResponseBean with a nested DataEntity carrying three independent lists:
 * ProjectCategoryVO entries, DemandArea models and DemandAreaSearchVO entries. This code does not
 * link the lists by index or id. Each getter returns the stored list itself, so changes made
 * through it modify this bean, and each list is null until set.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.product;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.DemandArea;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.DemandAreaSearchVO;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectCategoryVO;

import java.util.List;

public class AllProjectCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<ProjectCategoryVO> categoryVOs;
        /**
         * demandAreaList holds DemandArea models and demandAreaSearchVOs holds search VOs; the two
         * types are distinct and nothing here converts one into the other.
         */
        private List<DemandArea> demandAreaList;
        private List<DemandAreaSearchVO> demandAreaSearchVOs;

        public List<ProjectCategoryVO> getCategoryVOs() {
            return categoryVOs;
        }

        public void setCategoryVOs(List<ProjectCategoryVO> categoryVOs) {
            this.categoryVOs = categoryVOs;
        }

        public List<DemandArea> getDemandAreaList() {
            return demandAreaList;
        }

        public void setDemandAreaList(List<DemandArea> demandAreaList) {
            this.demandAreaList = demandAreaList;
        }

        public List<DemandAreaSearchVO> getDemandAreaSearchVOs() {
            return demandAreaSearchVOs;
        }

        public void setDemandAreaSearchVOs(List<DemandAreaSearchVO> demandAreaSearchVOs) {
            this.demandAreaSearchVOs = demandAreaSearchVOs;
        }
    }
}
