/*
 * Carries the input for ordering a contract: product, date range, remark, both parties' phone
 * numbers, first-payment rate and the two total prices.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;

public class ContractOrderProtocol implements Serializable {

    /**
     * 产品Id
     */
    public Long productId;
    /**
     * 开始日期
     */
    @Schema(description = "开始日期")
    public String startDate;
    /**
     * 结束日期
     */
    @Schema(description = "结束日期")
    public String endDate;

    @Schema(description = "备注")
    public String remark;
    @Schema(description = "甲方手机号")
    public String partyaPhone;
    @Schema(description = "乙方手机号")
    public String partybPhone;

    /**
     * A Float ratio, while the totals below use BigDecimal to hold exact decimal amounts.
     */
    @Schema(description = "首付款比例")
    public Float firstPayRate;

    @Schema(description = "小农户实收总费用")
    public BigDecimal smallFarmerTotalPrice;

    @Schema(description = "大农户实收总价")
    public BigDecimal bigFarmerTotalPrice;
}
