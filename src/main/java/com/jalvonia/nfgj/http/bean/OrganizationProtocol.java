/*
 * Serializable data holder for a service organization record: identity, type, audit status and
 * remark, registration and legal-person details, region and address, level, coordinates, bank
 * card, machinery count and three statistics fields. All fields are public, and accessors exist
 * only for id, name and type. A new instance starts with auditStatus set to
 * AuditStatusEnum.WAITING.code, so a caller that never sets it carries the waiting status rather
 * than null.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * desc:服务组织 实体类
 */
public class OrganizationProtocol implements Serializable {

    @Schema(description = "服务组织id")
    public Long id;

    @Schema(description = "服务组织类型")
    public Integer type;

    /**
     * @see AuditStatusEnum
     */
    @Schema(description = "审核状态")
    public Integer auditStatus = AuditStatusEnum.WAITING.code;

    @Schema(description = "审核备注")
    public String auditRemark;

    @Schema(description = "服务组织名称")
    public String name;

    @Schema(description = "联系方式")
    public String phone;

    @Schema(description = "统一社会信用代码")
    public String creditCode;

    @Schema(description = "法人名称")
    public String legalName;

    @Schema(description = "身份证号码")
    public String cardId;

    @Schema(description = "所在地区编码")
    public String regionCode;

    @Schema(description = "所在地区名称")
    public String regionName;

    @Schema(description = "地址")
    public String address;

    @Schema(description = "组织等级")
    public Integer level;

    @Schema(description = "认证类型")
    public Integer authType;

    @Schema(description = "简介")
    public String introduction;

    /**
     * Coordinates are strings, so any parsing or range check happens wherever they are used.
     */
    @Schema(description = "经度")
    public String longitude;

    @Schema(description = "纬度")
    public String latitude;

    @Schema(description = "银行卡号")
    public String bankCardNum;

    @Schema(description = "农机数量")
    public Integer agrialMachineNum;

    @Schema(description = "统计值")
    public Integer statisticsValue;

    @Schema(description = "统计名称")
    public String statisticsName;

    @Schema(description = "统计结果")
    public Integer statisticsNum;

    /**
     * Each getter and setter reads or writes the public field of the same name with no checks.
     */
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
