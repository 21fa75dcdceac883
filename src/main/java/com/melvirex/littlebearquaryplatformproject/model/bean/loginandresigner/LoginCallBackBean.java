/*
 * Holds a login response: on top of what ResponseBean carries, it wraps a data entity that pairs
 * the logged-in WebUser with per-field error messages for username and password. A caller goes
 * through getData, then getWebUser or getErrorMsgs. Any level may be null until it is set, since
 * no field has an initializer.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.loginandresigner;

import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.WebUser;

public class LoginCallBackBean extends ResponseBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private WebUser webUser;
        private ErrorMsgsEntity errorMsgs;

        public WebUser getWebUser() {
            return webUser;
        }

        public void setWebUser(WebUser webUser) {
            this.webUser = webUser;
        }

        public ErrorMsgsEntity getErrorMsgs() {
            return errorMsgs;
        }

        public void setErrorMsgs(ErrorMsgsEntity errorMsgs) {
            this.errorMsgs = errorMsgs;
        }

        /**
         * Keeps one message string per credential field; a null entry means no message was set for
         * that field.
         */
        public static class ErrorMsgsEntity {
            private String username;
            private String password;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }
        }
    }
}
