/*
 * Response that extends ResponseBean with a data entity wrapping a list of ProviderCarryQuote
 * entries. Callers go through getData, then getList, and must allow both to be null, since nothing
 * initializes them.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.ProviderCarryQuote;

import java.util.List;

public class AllCarryProjectItemCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<ProviderCarryQuote> list;

        public List<ProviderCarryQuote> getList() {
            return list;
        }

        public void setList(List<ProviderCarryQuote> list) {
            this.list = list;
        }
    }
}
