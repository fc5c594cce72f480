/*
 * Holds one row of a machine listing as public fields with Swagger Schema descriptions. Per its
 * description, type is 1 for a machine and 2 for an implement, and the row carries both the
 * machineType and the implementType code-and-name pairs.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

@Schema(description = "农机列表")
public class AgrialMachineListProtocol implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized rows compatible while fields change, as long as
     * this value is left alone.
     */
    @Schema(hidden = true)
    public static final long serialVersionUID = 878977063915738732L;

    @Schema(description = "主键id")
    public Long id;

    @Schema(description = "机具类型")
    public Integer implementType;

    @Schema(description = "机具类型名称")
    public String implementTypeName;

    @Schema(description = "农机类型")
    public Integer machineType;

    @Schema(description = "农机类型名称")
    public String machineTypeName;

    @Schema(description = "主图url")
    public String mainImgUrl;

    @Schema(description = "车主姓名")
    public String ownerName;

    @Schema(description = "车牌号")
    public String plateNumber;

    public Integer status;

    @Schema(description = "类型 1= 农机 2=机具")
    public Integer type;

    @Schema(description = "版本号")
    public Integer version;
}
