/*
 * Serializable account record holding user id and guid, name, department and organization, phone,
 * password, role, session token, offline-login password, image code, a local-compare setting and a
 * location. Every field is private and is read and written through plain getters and setters that
 * do no checks or conversion.
 */
package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;

public class LoginAccount implements Serializable {

    /**
     * A fixed id keeps older serialized copies readable, where a changed computed default would
     * make deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7525583434355922073L;

    /**
     * 用户ID
     */
    private Long id;

    /**
     * 用户编号
     */
    private String usrGuid;

    /**
     * 用户名称
     */
    private String usrName;

    /**
     * 所属部门ID
     */
    private String usrDept;

    /**
     * 所属组织名称
     */
    private String orgName;

    /**
     * 所属组织ID
     */
    private String orgTitle;

    /**
     * 手机号
     */
    private String usrMphone;

    /**
     * 密码
     */
    private String usrPw;

    /**
     * 用户身份
     */
    private String usrTitle;

    /**
     * token
     */
    private String token;

    /**
     * 离线登录密码
     */
    private String offlinePass;

    /**
     * Has no description; null until setImageCode is called.
     */
    private String imageCode;

    /**
     * 是否是本地比对
     */
    private String isLocalCompare;
    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;


    public Long getId() {
        return id;
    }

    public String getImageCode() {
        return imageCode;
    }

    /**
     * Returned as a String rather than a boolean, so callers compare text values; null when never
     * set.
     */
    public String getIsLocalCompare() {
        return isLocalCompare;
    }

    /**
     * Latitude and longitude are kept as strings, so any numeric use needs parsing first.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOfflinePass() {
        return offlinePass;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgTitle() {
        return orgTitle;
    }

    public String getToken() {
        return token;
    }

    public String getUsrDept() {
        return usrDept;
    }

    public String getUsrGuid() {
        return usrGuid;
    }

    public String getUsrMphone() {
        return usrMphone;
    }

    public String getUsrName() {
        return usrName;
    }

    public String getUsrPw() {
        return usrPw;
    }

    public String getUsrTitle() {
        return usrTitle;
    }

    /**
     * The only non-String instance field; a boxed Long, so an unset id reads null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public void setIsLocalCompare(String isLocalCompare) {
        this.isLocalCompare = isLocalCompare;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOfflinePass(String offlinePass) {
        this.offlinePass = offlinePass;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgTitle(String orgTitle) {
        this.orgTitle = orgTitle;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsrDept(String usrDept) {
        this.usrDept = usrDept;
    }

    public void setUsrGuid(String usrGuid) {
        this.usrGuid = usrGuid;
    }

    public void setUsrMphone(String usrMphone) {
        this.usrMphone = usrMphone;
    }

    public void setUsrName(String usrName) {
        this.usrName = usrName;
    }

    public void setUsrPw(String usrPw) {
        this.usrPw = usrPw;
    }

    public void setUsrTitle(String usrTitle) {
        this.usrTitle = usrTitle;
    }
}
