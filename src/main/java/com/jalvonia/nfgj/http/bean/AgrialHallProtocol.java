/*
 * Holds one service product record exchanged over HTTP, with Swagger Schema annotations describing
 * each field, such as audit status, unit price, service region and area sold. Some fields are
 * public and read or written directly, some are private behind getter and setter pairs, and id has
 * both. Many public fields, including name, orgId, projectId, status, version, term and
 * regionCodeMap, have no accessors at all, so anything that copies the object through getters
 * alone skips them. It implements Serializable without declaring serialVersionUID, so the runtime
 * derives one from the class's shape, and adding or removing members changes it.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Map;

@Schema(description = "出参详情")
public class AgrialHallProtocol implements Serializable {
    @Schema(description = "审核状态")
    private Integer auditStatus;

    @Schema(description = "审核状态名称")
    private String auditStatusName;

    @Schema(description = "品牌id")
    private Integer brandId;

    @Schema(description = "农机品牌名称")
    private String brandName;

    @Schema(description = "发布时间")
    private String createTime;

    @Schema(description = "详细描述")
    private String description;

    @Schema(description = "结束时间")
    private String endTime;

    /**
     * Public and also reachable through getId and setId; both routes read and write the same
     * field.
     */
    @Schema(description = "主键id")
    public Long id;

    @Schema(description = "作业地块编号")
    private String landIds;

    public String landNames;

    @Schema(description = "农机类型")
    private Integer machineType;

    @Schema(description = "农机名称")
    private String machineTypeName;

    @Schema(description = "服务产品名称")
    public String name;

    @Schema(description = "服务组织id")
    public Long orgId;

    @Schema(description = "服务组织名称")
    public String orgName;

    @Schema(description = "手机号")
    private String phone;

    @Schema(description = "马力大小")
    private String power;

    /**
     * The unit price is kept as a String, so any arithmetic needs parsing first and must handle
     * null or non-numeric text.
     */
    @Schema(description = "单价")
    private String price;

    @Schema(description = "项目id")
    public Long projectId;

    public String projectName;

    @Schema(description = "发布者姓名")
    private String realName;

    @Schema(description = "作业区域地区编码")
    private String regionCode;

    /**
     * Public with no accessor, unlike workTypeMap, which is private and reached only through
     * getWorkTypeMap and setWorkTypeMap.
     */
    @Schema(description = "服务区域")
    public Map<String,String> regionCodeMap;

    @Schema(description = "作业区域描述")
    private String regionDesc;

    @Schema(description = "作业区域地区名称")
    private String regionName;

    @Schema(description = "已售面积（亩）")
    public String saledArea;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "产品状态")
    public Integer status;

    @Schema(description = "补充条款")
    public String term;

    @Schema(description = "标题")
    private String title;

    @Schema(description = "农事类型编号")
    private Integer type;

    @Schema(description = "农事类型名称")
    private String typeName;

    @Schema(description = "版本号")
    public Integer version;

    @Schema(description = "作业面积")
    private String workArea;

    @Schema(description = "作业类型，key为作业类型，value为作业类型名称")
    private Map<String,String> workTypeMap;

    /**
     * Starts as false, so a new object reads as not negotiable until a value is set;
     * setDiscuss(null) replaces that default with null.
     */
    @Schema(description = "是否面议")
    private Boolean isDiscuss = false;

    public String content;

    public String auditRemark;

    /**
     * Returns the boxed Integer as stored; it is null until set, and unboxing it to int in that
     * state throws NullPointerException.
     */
    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Named getDiscuss rather than getIsDiscuss, so the bean property is discuss while the field
     * is isDiscuss.
     */
    public Boolean getDiscuss() {
        return isDiscuss;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public String getLandIds() {
        return landIds;
    }

    public Integer getMachineType() {
        return machineType;
    }

    public String getMachineTypeName() {
        return machineTypeName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPower() {
        return power;
    }

    public String getPrice() {
        return price;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionDesc() {
        return regionDesc;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getWorkArea() {
        return workArea;
    }

    /**
     * Returns the stored map itself, so changes made through the returned reference show up in
     * this object.
     */
    public Map<String, String> getWorkTypeMap() {
        return workTypeMap;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscuss(Boolean discuss) {
        isDiscuss = discuss;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLandIds(String landIds) {
        this.landIds = landIds;
    }

    public void setMachineType(Integer machineType) {
        this.machineType = machineType;
    }

    public void setMachineTypeName(String machineTypeName) {
        this.machineTypeName = machineTypeName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionDesc(String regionDesc) {
        this.regionDesc = regionDesc;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWorkArea(String workArea) {
        this.workArea = workArea;
    }

    /**
     * Stores the caller's map reference, so later changes the caller makes to that map are visible
     * here.
     */
    public void setWorkTypeMap(Map<String, String> workTypeMap) {
        this.workTypeMap = workTypeMap;
    }

}
