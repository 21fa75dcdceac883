package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.designer;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.DesignerListVO;

import java.util.List;

public class AllDesignerListCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private PagerEntity pager;

        public PagerEntity getPager() {
            return pager;
        }

        public void setPager(PagerEntity pager) {
            this.pager = pager;
        }

        public static class PagerEntity {
            private List<DesignerListVO> list;
            private int nextPage;
            private int totalCount;

            public List<DesignerListVO> getList() {
                return list;
            }

            public void setList(List<DesignerListVO> list) {
                this.list = list;
            }

            public int getNextPage() {
                return nextPage;
            }

            public void setNextPage(int nextPage) {
                this.nextPage = nextPage;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }
        }
    }
}
