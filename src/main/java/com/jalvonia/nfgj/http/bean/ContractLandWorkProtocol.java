/*
 * Describes one plot's share of a contract's work, giving the plot, its service area, work type
 * and progress as public fields.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;

@Schema(description = "地块作业关系表 实体类。")
public class ContractLandWorkProtocol implements Serializable {

    @Schema(hidden = true)
    public static final long serialVersionUID = 9032083388246678973L;

    /**
     * 地块id
     */
    @Schema(description = "地块id")
    public Long landId;

    @Schema(description = "地块名称")
    public String landName;

    /**
     * 地块服务面积
     */
    @Schema(description = "服务面积")
    public Double serverArea;

    /**
     * 作业类型
     */
    @Schema(description = "作业类型")
    public Integer workType;

    @Schema(description = "作业类型名称")
    public String workTypeName;

    /**
     * 作业进度
     */
    @Schema(description = "作业进度")
    public BigDecimal processRate;

    /**
     * Primitive int that defaults to 1, so every new instance carries 1 until set; it has no
     * schema annotation.
     */
    public int localRcyType = 1;

}
