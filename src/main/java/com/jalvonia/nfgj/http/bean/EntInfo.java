/*
 * Holds enterprise registration details in private String fields: name, address, registered
 * capital, licence number, founding date, legal representative, business scope, type, validity
 * term and a verification serial number. Each field has a plain getter and setter that store and
 * return the value without parsing or checks, so dates, capital and validity stay as the text
 * received.
 */
package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * class shape, and any change to the fields alters it.
 */
public class EntInfo implements Serializable {

    /**
     * 地址
     */
    private String address;
    /**
     * 注册资本
     */
    private String capital;
    /**
     * 营业执照编码
     */
    private String certNo;
    /**
     * 成立日期
     */
    private String establishDate;
    /**
     * 法定代表人姓名
     */
    private String legalRepName;
    /**
     * 企业名称
     */
    private String name;
    /**
     * 经营范围
     */
    private String scope;
    /**
     * 企业类型
     */
    private String type;
    /**
     * 营业有效期
     */
    private String validTerm;
    /**
     * 验证要素流水号
     */
    private String verifyId;

    /**
     * Each getter returns the stored reference unchanged, or null if the matching setter was never
     * called.
     */
    public String getAddress() {
        return address;
    }

    public String getCapital() {
        return capital;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getEstablishDate() {
        return establishDate;
    }

    public String getLegalRepName() {
        return legalRepName;
    }

    public String getName() {
        return name;
    }

    public String getScope() {
        return scope;
    }

    public String getType() {
        return type;
    }

    public String getValidTerm() {
        return validTerm;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setEstablishDate(String establishDate) {
        this.establishDate = establishDate;
    }

    public void setLegalRepName(String legalRepName) {
        this.legalRepName = legalRepName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidTerm(String validTerm) {
        this.validTerm = validTerm;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }
}
