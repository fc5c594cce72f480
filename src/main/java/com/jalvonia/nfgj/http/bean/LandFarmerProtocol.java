/*
 * Serializable link between a plot and one farmer, holding the farmer's id, name and area.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

@Schema(description = "地块农户关系表 实体类。")
public class LandFarmerProtocol implements Serializable {


    /**
     * 序列号
     */
    @Schema(hidden = true)
    public static final long serialVersionUID = -8058435785625317407L;


    /**
     * 农户id
     */
    @Schema(description = "农户id")
    public Long farmerId;

    /**
     * 农户姓名
     */
    @Schema(description = "农户姓名")
    public String farmerName;

    @Schema(description = "农户面积")
    public Double area;
    /**
     * Has no schema entry and starts false; it is not transient, so Java serialization carries it.
     */
    public boolean isSelect = false;
}
