/*
 * Response that extends ResponseBean with a data entity of four independent booleans: desinger,
 * quote, workerFlag and needSmsCodeFlag. Each defaults to false, so an entity whose flags were
 * never set reads as all false, and a caller cannot tell an unset flag from false. getData returns
 * null until a data entity is set, so check it before reading any flag.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;

public class VerificationDesignerCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private boolean desinger;
        private boolean quote;
        private boolean workerFlag;
        private boolean needSmsCodeFlag;

        public boolean isDesinger() {
            return desinger;
        }

        public void setDesinger(boolean desinger) {
            this.desinger = desinger;
        }

        public boolean isQuote() {
            return quote;
        }

        public void setQuote(boolean quote) {
            this.quote = quote;
        }

        public boolean isWorkerFlag() {
            return workerFlag;
        }

        public void setWorkerFlag(boolean workerFlag) {
            this.workerFlag = workerFlag;
        }

        public boolean isNeedSmsCodeFlag() {
            return needSmsCodeFlag;
        }

        public void setNeedSmsCodeFlag(boolean needSmsCodeFlag) {
            this.needSmsCodeFlag = needSmsCodeFlag;
        }
    }
}
