/*
 * Base for response beans: holds the status object, with its numeric code and message, shared by
 * every bean that extends it, and subclasses add their own data field.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean;

import java.io.Serializable;

public class ResponseBean implements Serializable {
    private StatusEntity status;

    public StatusEntity getStatus() {
        return status;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    /**
     * Serializable as well, since serializing a ResponseBean serializes this field too.
     */
    public static class StatusEntity implements Serializable {
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
