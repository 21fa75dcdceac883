/*
 * Response that extends ResponseBean with a data entity holding a list of area names, each a code
 * and name string pair. Callers go through getData, getAreaNames, then each entry's getCode or
 * getName. The list and its entries start null, and nothing sorts, deduplicates or checks them.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;

import java.util.List;

public class GetAddressMsgCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<AreaNamesEntity> areaNames;

        public List<AreaNamesEntity> getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(List<AreaNamesEntity> areaNames) {
            this.areaNames = areaNames;
        }

        /**
         * Same code-and-name shape as Dictionary, but without a selected flag.
         */
        public static class AreaNamesEntity {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
