/*
 * Holds a layered response for a face-authentication step: an int status code on the outer object,
 * then a body with code, message and request id as text, then an innermost result with a certify
 * id and a certify URL. To reach the URL, a caller goes through getBody(), then getResultObject(),
 * then getCertifyUrl(), and each level may be null when it was never set.
 */
package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;

public class FaceAuthIdInfo implements Serializable {

    private BodyBean body;
    /**
     * A primitive, so it reads 0 when never set rather than null.
     */
    private int statusCode;

    public BodyBean getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Static and Serializable, so it can be built on its own and is serialized along with the
     * outer object.
     */
    public static class BodyBean implements Serializable{

        private String code;
        private String message;
        private String requestId;
        /**
         * Null until set, so check it before reading the certify fields.
         */
        private ResultObjectBean resultObject;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getRequestId() {
            return requestId;
        }

        public ResultObjectBean getResultObject() {
            return resultObject;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setResultObject(ResultObjectBean resultObject) {
            this.resultObject = resultObject;
        }

        public static class ResultObjectBean implements Serializable {

            private String certifyId;
            private String certifyUrl;

            public String getCertifyId() {
                return certifyId;
            }

            public String getCertifyUrl() {
                return certifyUrl;
            }

            public void setCertifyId(String certifyId) {
                this.certifyId = certifyId;
            }

            public void setCertifyUrl(String certifyUrl) {
                this.certifyUrl = certifyUrl;
            }
        }
    }
}
