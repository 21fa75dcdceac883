/*
 * Answer describing project items. Next to the inherited status, data holds the items grouped
 * under string keys, the demand areas, and one separate ProjectItemVO for the no-install project.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.goods;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.DemandArea;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.ProjectItemVO;

import java.util.List;
import java.util.Map;

public class GetProjectItemMsgCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Read from a JSON object: each key becomes a map key, and its array becomes a list of
         * ProjectItemVO. Gson's default map keeps the JSON key order.
         */
        private Map<String,List<ProjectItemVO>> projectMap;
        private List<DemandArea> areaList;
        /**
         * A single object, not a list; it stays null when the JSON lacks it.
         */
        private ProjectItemVO noInstallProject;

        public Map<String,List<ProjectItemVO>> getProjectMap() {
            return projectMap;
        }

        public void setProjectMap(Map<String,List<ProjectItemVO>> projectMap) {
            this.projectMap = projectMap;
        }

        public List<DemandArea> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<DemandArea> areaList) {
            this.areaList = areaList;
        }

        public ProjectItemVO getNoInstallProject() {
            return noInstallProject;
        }

        public void setNoInstallProject(ProjectItemVO noInstallProject) {
            this.noInstallProject = noInstallProject;
        }
    }
}
