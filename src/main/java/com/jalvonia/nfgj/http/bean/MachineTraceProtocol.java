/*
 * One point on a machine's track: longitude and latitude as text, speed and depth as nullable
 * floats, and a time string.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * Coordinates stay strings, so any distance or map arithmetic must parse them first.
 */
@Schema(description = "车辆轨迹 实体类。")
public class MachineTraceProtocol implements Serializable {


    /**
     * 序列号
     */
    @Schema(hidden = true)
    public static final long serialVersionUID = 2718201312352793564L;

    /**
     * 经度
     */
    @Schema(description = "经度")
    public String lng;

    /**
     * 纬度
     */
    @Schema(description = "纬度")
    public String lat;

    /**
     * 速度
     */
    @Schema(description = "速度")
    public Float speed;

    /**
     * 深度
     */
    @Schema(description = "深度")
    public Float depth;

    /**
     * 创建时间
     */
    @Schema(description = "创建时间")
    public String time;
}
