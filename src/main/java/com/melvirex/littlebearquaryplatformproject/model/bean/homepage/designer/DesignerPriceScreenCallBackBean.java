/*
 * Holds a list of DicsEntity entries, each a code and a name, under a nested DataEntity. Unlike
 * most response wrappers here, it does not extend ResponseBean, so it has only the data field and
 * nothing that ResponseBean adds.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.designer;

import java.util.List;

public class DesignerPriceScreenCallBackBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<DicsEntity> dics;

        public List<DicsEntity> getDics() {
            return dics;
        }

        public void setDics(List<DicsEntity> dics) {
            this.dics = dics;
        }

        /**
         * Each entry pairs a String code with a String name; both stay null until set.
         */
        public static class DicsEntity {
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
