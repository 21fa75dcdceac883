/*
 * Pairs a long webUserId with a String workerTypeCode. The id reads 0 and the code null until set,
 * and neither is checked here.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.worker;

public class ChangeWorkerBean {
    private long webUserId;
    private String workerTypeCode;

    public long getWebUserId() {
        return webUserId;
    }

    public void setWebUserId(long webUserId) {
        this.webUserId = webUserId;
    }

    public String getWorkerTypeCode() {
        return workerTypeCode;
    }

    public void setWorkerTypeCode(String workerTypeCode) {
        this.workerTypeCode = workerTypeCode;
    }
}
