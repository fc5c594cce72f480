/*
 * Response object for a time service. It extends InvalidCode and carries a nested ServiceData,
 * which holds the current date, start and expiry dates, a login expiry, a message and an enable
 * message, all as strings.
 */
package com.jalvonia.nfgj.http.bean;

/**
 * @desc : 时间服务对象
 */

public class ServiceTime extends InvalidCode {
    private ServiceData data;

    /**
     * ServiceData is an inner, non-static class, so creating it with new or by reflection requires
     * an enclosing ServiceTime instance.
     */
    public class ServiceData {
        private String message;
        private String nowDate;
        private String startDate;
        private String expireDate;
        private String expireLogin;
        private String enableMsg;

        public String getEnableMsg() {
            return enableMsg;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getExpireLogin() {
            return expireLogin;
        }

        public String getMessage() {
            return message;
        }

        public String getNowDate() {
            return nowDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setEnableMsg(String enableMsg) {
            this.enableMsg = enableMsg;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setExpireLogin(String expireLogin) {
            this.expireLogin = expireLogin;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }

    /**
     * Returns null until setData has been called.
     */
    public ServiceData getData() {
        return data;
    }

    public void setData(ServiceData data) {
        this.data = data;
    }
}
