/*
 * Serializable record for one land plot: identity, location text, fence and position coordinates
 * as strings, a contract link, region and organization names, several area figures and a version.
 * Every boxed field stays null when unset, except lfUpdateFlag, which starts at 0.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

@Schema(description = "地块表 实体类。")
public class LandProtocol implements Serializable {


    /**
     * 序列号
     */
    @Schema(hidden = true)
    public static final long serialVersionUID = 8419058700336041152L;


    /**
     * 地块id
     */
    @Schema(description = "地块id")
    public Long id;

    /**
     * 地址
     */
    @Schema(description = "地块位置")
    public String address;

    /**
     * 地块的围栏经纬度
     */
    @Schema(description = "地块的围栏经纬度")
    public String landFence;

    /**
     * 地块位置的经纬度
     */
    @Schema(description = "地块位置的经纬度")
    public String position;

    /**
     * 地块名称
     */
    @Schema(description = "地块名称")
    public String landName;

    /**
     * 合同id
     */
    @Schema(description = "合同id")
    public Long contractId;

    /**
     * 区域全称
     */
    @Schema(description = "区域全称")
    public String regionFullName;

    /**
     * 服务组织名称
     */
    @Schema(description = "服务组织名称")
    public String orgName;

    /**
     * 参考面积
     */
    @Schema(description = "参考面积")
    public Double referenceArea;

    /**
     * 合同面积
     */
    public Double contractArea;

    /**
     * endArea and startArea are a pair of area bounds, read together as a range rather than as one
     * plot's size.
     */
    @Schema(description = "面积结束值")
    public Double endArea;

    @Schema(description = "面积起始值")
    public Double startArea;

    /**
     * 已提报面积
     */
    @Schema(description = "已提报面积")
    public Double reportedArea;

    /**
     * 服务面积
     */
    @Schema(description = "服务面积")
    public Double serverArea;

    /**
     * 地区编码
     */
    @Schema(description = "地区编码")
    public String regionCode;

    /**
     * 绑定合同标识 1=已绑定 0=未绑定
     */
    @Schema(description = "绑定合同标识 1=已绑定 0=未绑定")
    public Integer isBindContract;

    /**
     * 农户数量
     */
    @Schema(description = "农户数量")
    public Integer farmerNum;

    /**
     * 镇级别编码
     */
    @Schema(description = "镇级别编码")
    public String townCode;

    /**
     * Town and village codes sit beside the full regionCode as separate text fields.
     */
    @Schema(description = "村级别编码")
    public String villageCode;

    /**
     * 包含农户
     */
    @Schema(description = "包含农户")
    public String farmerNames;

    /**
     * 版本号
     */
    @Schema(description = "版本号")
    public Integer version;
    /**
     * The only instance field with an initializer, so a new instance reports 0 here while every
     * other boxed value is null.
     */
    public Integer lfUpdateFlag = 0;
}
