/*
 * Serializable pairing of one land plot with its contract land work progress and its farmers.
 * RefContractWithProcessRateProtocol holds a list of these under refLandWithProcessRateList.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 地块和地块进度 协议 对应java类
 */
@Schema(description = "地块和地块进度")
public class RefLandWithProcessRateProtocol implements Serializable {
    public static final long serialVersionUID = 7820026599883064022L;

    @Schema(description = "地块信息")
    public LandProtocol landInfo;

    @Schema(description = "地块农机作业")
    public List<ContractLandWorkProtocol> contractLandWorkList;

    @Schema(description = "地块包含农户的集合")
    public List<LandFarmerProtocol> landFarmerList;
}
