/*
 * Serializable bundle of one contract with its progress: the contract record, its contract work
 * entries, the farmers on the contract, and per-plot entries. Each per-plot entry is a
 * RefLandWithProcessRateProtocol that nests the plot with its own work progress and farmers.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 合同农户 地块农户 地块作业关联 对应java实体类
 */
@Schema(description = "合同信息和合同进度")
public class RefContractWithProcessRateProtocol implements Serializable {

    @Schema(hidden = true)
    public static final long serialVersionUID = 113459117419876852L;

    @Schema(description = "合同信息")
    public ContractProtocol contract;

    @Schema(description = "合同进度")
    public List<ContractWorkProtocol> contractWorkList;

    @Schema(description = "合同农户")
    public List<LandFarmerProtocol> landFarmerList;

    @Schema(description = "地块信息和地块作业进度")
    public List<RefLandWithProcessRateProtocol> refLandWithProcessRateList;
}
