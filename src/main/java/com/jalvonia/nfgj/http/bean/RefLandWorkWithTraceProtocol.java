/*
 * Serializable bundle of a land plot, one machinery work record on it and the machine trace points
 * for that work, so a caller receives the work and its track together.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 农机作业信息及作业轨迹 对应java类
 */
@Schema(description = "农机作业信息及作业轨迹")
public class RefLandWorkWithTraceProtocol implements Serializable {

    @Schema(hidden = true)
    public static final long serialVersionUID = -902722205884683211L;

    @Schema(description = "地块信息")
    public LandProtocol landInfo;

    @Schema(description = "地块作业信息")
    public LandWorkProtocol landWorkInfo;

    @Schema(description = "地块作业轨迹")
    public List<MachineTraceProtocol> machineTraceList;
}
