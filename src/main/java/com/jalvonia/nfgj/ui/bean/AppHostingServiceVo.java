/*
 * Describes one hosting-service package offer: goods id, package name, price, service area, image,
 * organization name and whether electronic contracts are supported. All fields but type are
 * private with getters and setters.
 */
package com.jalvonia.nfgj.ui.bean;

public class AppHostingServiceVo {
    /**
     * 商品ID
     */
    private Integer goodId;
    /**
     * 套餐名
     */
    private String packageName;
    /**
     * 价格
     */
    private String price;
    /**
     * 服务地区
     */
    private String serviceArea;
    /**
     * 服务图片
     */
    private String serviceImage;
    /**
     * 服务组织名称
     */
    private String serviceOrganizationName;
    /**
     * 是否支持电子合同
     */
    private boolean electronicContracts;
    /**
     * Public and without accessors, unlike the other fields, so it is read and written directly.
     */
    public String type;

    /**
     * Null until set, because the id is a boxed Integer.
     */
    public Integer getGoodId() {
        return goodId;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * The price is kept as text, so no arithmetic or rounding happens here.
     */
    public String getPrice() {
        return price;
    }

    public String getServiceArea() {
        return serviceArea;
    }

    public String getServiceImage() {
        return serviceImage;
    }

    public String getServiceOrganizationName() {
        return serviceOrganizationName;
    }

    /**
     * False unless set, the default for a primitive boolean field.
     */
    public boolean isElectronicContracts() {
        return electronicContracts;
    }

    public void setElectronicContracts(boolean electronicContracts) {
        this.electronicContracts = electronicContracts;
    }

    public void setGoodId(Integer goodId) {
        this.goodId = goodId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setServiceArea(String serviceArea) {
        this.serviceArea = serviceArea;
    }

    public void setServiceImage(String serviceImage) {
        this.serviceImage = serviceImage;
    }

    public void setServiceOrganizationName(String serviceOrganizationName) {
        this.serviceOrganizationName = serviceOrganizationName;
    }
}
