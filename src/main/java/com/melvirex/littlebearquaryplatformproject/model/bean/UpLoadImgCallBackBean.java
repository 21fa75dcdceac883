/*
 * Parsed answer of an image upload: the inherited status plus a data object holding one filePath
 * string.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean;

public class UpLoadImgCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson creates it directly.
     */
    public static class DataEntity {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
