/*
 * Response wrapper that adds a LoginAccount payload to the fields of CommonEntity.
 */
package com.jalvonia.nfgj.http.bean;

public class Login extends CommonEntity {

    private LoginAccount data;

    public LoginAccount getData() {
        return data;
    }

    public void setData(LoginAccount data) {
        this.data = data;
    }
}
