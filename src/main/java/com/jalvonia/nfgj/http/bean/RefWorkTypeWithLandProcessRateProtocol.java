/*
 * Serializable grouping of one work-type dictionary entry with the land plots and their machinery
 * work entries under that type.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

@Schema(description = "地块作业类型 和地块作业进度")
public class RefWorkTypeWithLandProcessRateProtocol implements Serializable {

    @Schema(description = "字典表 作业类型")
    public DictInfoProtocol dictInfo;

    @Schema(description = "地块信息和地块进度")
    public List<RefLandWithMachineWorkProtocol> refLandWithMachineWorkList;
}
