/*
 * Extends ResponseBean with a nested DataEntity holding two boxed Float fees, workerFee and
 * oldworkerFee. Neither is derived from the other, so the caller must compute any difference
 * between them. It must first check both for null, since unboxing null throws
 * NullPointerException.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.homepage.worker;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;

public class GetWorkerDetailMsgCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private Float workerFee;
        private Float oldworkerFee;

        public Float getWorkerFee() {
            return workerFee;
        }

        public void setWorkerFee(Float workerFee) {
            this.workerFee = workerFee;
        }

        public Float getOldworkerFee() {
            return oldworkerFee;
        }

        public void setOldworkerFee(Float oldworkerFee) {
            this.oldworkerFee = oldworkerFee;
        }
    }
}
