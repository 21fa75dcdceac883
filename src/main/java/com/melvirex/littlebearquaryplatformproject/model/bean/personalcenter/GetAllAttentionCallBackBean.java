package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.FollowVO;

import java.util.List;

public class GetAllAttentionCallBackBean extends ResponseBean {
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
            private List<FollowVO> list;
            private int currentPage;
            private int totalPage;
            private int totalCount;

            public List<FollowVO> getList() {
                return list;
            }

            public void setList(List<FollowVO> list) {
                this.list = list;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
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
