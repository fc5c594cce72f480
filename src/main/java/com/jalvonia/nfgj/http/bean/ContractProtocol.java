/*
 * Gathers the fields a contract view or request may need in one flat class of public fields with
 * no logic: identity and version, parties, status codes, areas, prices, plots, signing data,
 * reporting progress and administrative region. Areas and rates are Double, most money amounts are
 * BigDecimal, and times and dates are Strings, so the class parses and validates none of them. The
 * numeric status fields hold the codes spelled out in their schema descriptions, and nothing here
 * enforces those ranges.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;

public class ContractProtocol implements Serializable {

    /**
     * Serialization version constant, hidden from the schema; changing it breaks reading of
     * instances serialized earlier.
     */
    @Schema(hidden = true)
    public static final long serialVersionUID = 1741988850458967084L;

    /**
     * 主键
     */
    @Schema(description = "主键")
    public Long id;

    @Schema(description = "版本号")
    public Integer version;

    @Schema(description = "合同名称")
    public String contractName;

    @Schema(description = "合同负责人id")
    public Long employeeId;

    /**
     * Only the codes in the description carry meaning; the Integer accepts any value and is null
     * when unset.
     */
    @Schema(description = "状态 10=待上传 20=待确认 30=待签章 40=待审核  50=已退回 60=进行中 70=已完成 80=已终止")
    public Integer status;
    /**
     * 合同编号
     */
    @Schema(hidden = true)
    public String contractNo;


    /**
     * 地块状态 0=否 1=是
     */
    @Schema(description = "地块状态 0=否 1=是")
    public Integer landFlag;

    /**
     * 提报状态  0=待提报 1=已提报 2=待确认 3=已确认 4=驳回
     */
    @Schema(description = "提报状态  0=待提报 1=已提报 2=待确认 3=已确认 4=驳回")
    public Integer reportFlag;

    /**
     * 签订时间
     */
    @Schema(description = "签订时间")
    public String signTime;

    @Schema(description = "合同负责人姓名")
    public String employeeName;

    /**
     * 小农户实施面积
     */
    @Schema(description = "小农户实施面积")
    public Double smallFarmerArea;

    /**
     * 规模户实施面积
     */
    @Schema(description = "规模户实施面积")
    public Double bigFarmerArea;


    /**
     * 小农户单价
     */
    @Schema(description = "小农户实收单价")
    public BigDecimal smallFarmerRealPrice;


    /**
     * 大农户单价
     */
    @Schema(description = "大农户实收单价")
    public BigDecimal bigFarmerRealPrice;

    /**
     * 组织id
     */

    @Schema(description = "组织id")
    public Long orgId;

    @Schema(description = "合同签署流程id")
    public String signFlowId;

    @Schema(description = "电子合同文件id")
    public String fileId;

    @Schema(description = "合同模板地址")
    public String templateFileUrl;

    /**
     * Held as one String, while the related work classes carry an Integer workType for each row.
     */
    @Schema(description = "作业类型")
    public String workTypes;

    @Schema(description = "作业类型名称")
    public String workTypeName;

    @Schema(description = "地块面积")
    public Double landArea;

    /**
     * BigDecimal keeps exact decimal amounts; compare values with compareTo, since equals also
     * checks scale, so 2.0 and 2.00 are unequal.
     */
    @Schema(description = "总价")
    public BigDecimal totalPrice;

    @Schema(description = "合同面积")
    public Double contractArea;

    @Schema(description = "服务环节")
    public Integer optSteps;

    @Schema(description = "驳回原因")
    public String failReason;

    @Schema(description = "项目名称")
    public String projectName;

    @Schema(description = "当前登录是甲方还是乙方  1= 甲方 2=乙方")
    public Integer loginType;

    /**
     * A Double like the other areas, so sums of areas can pick up binary rounding error.
     */
    @Schema(description = "已完成面积")
    public Double workArea;


    /**
     * 每亩托管服务费
     */
    @Schema(description = "每亩托管服务费")
    public String price;

    /**
     * 完成比例
     */
    @Schema(description = "完成比例")
    public Double processRate;

    /**
     * 甲方
     */
    @Schema(description = "甲方")
    public String partya;

    /**
     * 位置经纬度
     */
    @Schema(description = "位置经纬度")
    public String position;

    @Schema(description = "产品id")
    public Long productId;

    @Schema(description = "产品名称")
    public String productName;

    /**
     * Plot ids held as one String with no schema annotation, unlike the List<Long> carried by
     * ContractLandsProtocol.
     */
    public String landIds;

    @Schema(description = "甲方手机号")
    public String partyaPhone;

    @Schema(description = "乙方手机号")
    public String partybPhone;

    @Schema(description = "已提报面积")
    public Double reportedArea;

    @Schema(description = "可提报面积")
    public Double reportArea;

    @Schema(description = "合同附件地址")
    public String fileUrl;

    /**
     * 甲方身份证号
     */
    @Schema(description = "甲方身份证号")
    public String partyaId;

    /**
     * 乙方名
     */
    @Schema(description = "乙方")
    public String partyb;

    /**
     * 甲方地址
     */
    @Schema(description = "甲方地址")
    public String partyaAddress;

    /**
     * 甲方银行卡号
     */
    @Schema(description = "甲方银行卡号")
    public String partyaBankCard;


    /**
     * The amount is a BigDecimal while the rate below is a Float, so arithmetic that mixes them
     * must convert one type first.
     */
    @Schema(description = "首付款金额")
    public BigDecimal firstPayAmount;
    /**
     * 首付款比例
     */
    @Schema(description = "首付款比例")
    public Float firstPayRate;

    @Schema(description = "上报时间")
    public String reportTime;


    /**
     * Kept apart from reportFlag above; this class does nothing to keep the two in step.
     */
    @Schema(description = "提报状态")
    public Integer reportStatus;
    /**
     * 提报状态名称
     */
    @Schema(description = "提报状态名称")
    public String reportStatusName;

    /**
     * Town and village names and codes are four independent Strings; nothing checks that a name
     * matches its code.
     */
    @Schema(description = "镇级别名称")
    public String townName;

    @Schema(description = "镇级别编码")
    public String townCode;

    @Schema(description = "村级别编码")
    public String villageCode;

    @Schema(description = "村级别名称")
    public String villageName;

    @Schema(description = "确认时间")
    public String confirmTime;

    @Schema(description = "小农户实收总费用")
    public BigDecimal smallFarmerTotalPrice;


    @Schema(description = "大农户实收总价")
    public BigDecimal bigFarmerTotalPrice;


    /**
     * Dates are plain Strings, and their format is neither fixed nor checked here.
     */
    @Schema(description = "开始日期")
    public String startDate;

    @Schema(description = "结束日期")
    public String endDate;

    @Schema(description = "已关联面积")
    public Double bindArea;

    @Schema(description = "申请时间")
    public String createTime;

    @Schema(description = "农户头像")
    public String farmerHeadUrl;

    @Schema(description = "备注")
    public String remark;
}
