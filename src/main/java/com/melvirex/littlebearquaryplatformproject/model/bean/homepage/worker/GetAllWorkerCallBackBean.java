package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.worker;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.MyPartnerVO;

import java.util.List;

public class GetAllWorkerCallBackBean extends ResponseBean {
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
            private List<MyPartnerVO> list;
            private int nextPage;
            private int totalCount;

            public List<MyPartnerVO> getList() {
                return list;
            }

            public void setList(List<MyPartnerVO> list) {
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
