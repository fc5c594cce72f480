/*
 * Serializable data holder for a service product offered by an organization within a project. It
 * carries links to the organization, project and village organization, audit state, time span,
 * prices and subsidies for small and large farmers, areas, contract terms, and maps of service
 * regions and work types. Every field is public with no accessors or defaults, so any field left
 * unset stays null.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

/**
 * desc: 服务产品协议 对应java实体类
 */
public class ProductProtocol implements Serializable {

    @Schema(description = "服务产品id")
    public Long id;

    @Schema(description = "项目批次")
    public Integer projectBatch;

    @Schema(description = "服务组织id")
    public Long orgId;

    @Schema(description = "服务组织名称")
    public String orgName;

    @Schema(description = "产品状态")
    public Integer status;

    /**
     * @see AuditStatusEnum
     */
    @Schema(description = "审核状态")
    public Integer auditStatus;

    @Schema(description = "审核备注")
    public String auditRemark;

    @Schema(description = "服务产品名称")
    public String name;

    @Schema(description = "项目id")
    public Long projectId;

    @Schema(description = "项目名称")
    public String projectName;

    @Schema(description = "服务对象名称")
    public String serviceObjName;

    @Schema(description = "服务区域名称")
    public String serviceRegionName;

    @Schema(description = "年份")
    public String year;

    @Schema(description = "开始时间")
    public String startTime;

    @Schema(description = "结束时间")
    public String endTime;

    /**
     * Service and subsidy prices use BigDecimal, while price and both subsidy amounts are strings,
     * so arithmetic across them needs conversion by the caller.
     */
    @Schema(description = "小农户服务价格")
    public BigDecimal smallFarmerServicePrice;

    @Schema(description = "大农户服务价格")
    public BigDecimal bigFarmerServicePrice;

    @Schema(description = "服务产品价格（元/亩）")
    public String price;

    /**
     * Areas are boxed Double values and may be null; the schema for saledArea gives mu as its
     * unit.
     */
    @Schema(description = "小农户实施面积")
    public Double smallFarmerArea;

    @Schema(description = "规模户实施面积")
    public Double bigFarmerArea;

    @Schema(description = "已售面积（亩）")
    public Double saledArea;

    @Schema(description = "小农户补助价格")
    public BigDecimal smallFarmerSubsidyPrice;

    @Schema(description = "大农户补助价格")
    public BigDecimal bigFarmerSubsidyPrice;

    @Schema(description = "小农户补助金额")
    public String smallFarmerSubsidyAmount;

    @Schema(description = "规模户补助金额")
    public String bigFarmerSubsidyAmount;

    @Schema(description = "合同模板url")
    public String contractTemplateId;

    @Schema(description = "甲方")
    public String partya;

    @Schema(description = "乙方")
    public String partyb;

    @Schema(description = "补充条款")
    public String term;

    @Schema(description = "合同数量")
    public Integer contractNum;

    @Schema(description = "村级地区编码")
    public String villageCode;

    /**
     * Both maps go from String to String, and nothing here fixes which side holds a code and which
     * holds a name.
     */
    @Schema(description = "服务区域")
    public Map<String, String> regionCodeMap;

    @Schema(description = "作业类型")
    public Map<String, String> workTypeMap;

    @Schema(description = "村集体对应的组织id")
    public Long villageOrgId;
}
