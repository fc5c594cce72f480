/*
 * Serializable pairing of one land plot with its machinery work entries.
 * RefWorkTypeWithLandProcessRateProtocol holds a list of these for each work type.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 地块、农机地块作业 对应java实体类
 */
@Schema(description = "地块 和 农机地块作业")
public class RefLandWithMachineWorkProtocol implements Serializable {
    public static final long serialVersionUID = 9029551307929122877L;

    @Schema(description = "地块信息")
    public LandProtocol landInfo;

    @Schema(description = "地块农机作业")
    public List<LandWorkProtocol> landWorkList;
}
