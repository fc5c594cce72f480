/*
 * Holds the result of starting a personal authentication flow, giving the flow id and a short and
 * a full URL behind plain getters and setters.
 */
package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;

public class ESignPsnAuthAddressBean implements Serializable {
    private String authFlowId;
    private String authShortUrl;
    private String authUrl;

    public String getAuthFlowId() {
        return authFlowId;
    }

    public String getAuthShortUrl() {
        return authShortUrl;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    /**
     * Each setter stores the given value as is, including null.
     */
    public void setAuthFlowId(String authFlowId) {
        this.authFlowId = authFlowId;
    }

    public void setAuthShortUrl(String authShortUrl) {
        this.authShortUrl = authShortUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }
}
