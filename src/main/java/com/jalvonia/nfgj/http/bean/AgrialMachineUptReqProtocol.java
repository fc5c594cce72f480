/*
 * Carries the fields of a farm-machine update request as public, mutable fields with no logic, so
 * callers and serializers read and write them directly. Every field is a wrapper or reference
 * type, so an absent value stays null rather than defaulting to zero.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

@Schema(description = "农机表 实体类。")
public class AgrialMachineUptReqProtocol implements Serializable {

    /**
     * Public constant for Java serialization; changing it makes instances serialized earlier fail
     * to deserialize.
     */
    @Schema(hidden = true)
    public static final long serialVersionUID = 4658136030176693572L;

    /**
     * Hidden from the generated schema like the constant above; as a Long it stays null until an
     * id is set.
     */
    @Schema(hidden = true)
    public Long id;

    /**
     * 地区编码
     */
    @Schema(description = "地区编码")
    public String regionCode;

    /**
     * 服务组织id
     */
    @Schema(description = "服务组织id")
    public Long orgId;

    /**
     * 农机类型
     */
    @Schema(description = "农机类型")
    public Integer machineType;

    /**
     * 车牌号
     */
    @Schema(description = "车牌号")
    public String plateNumber;

    /**
     * 品牌
     */
    @Schema(description = "品牌")
    public String brand;

    /**
     * 型号
     */
    @Schema(description = "型号")
    public String model;

    /**
     * 马力
     */
    @Schema(description = "马力")
    public String horsePower;

    /**
     * 年审时间，时间戳
     */
    @Schema(description = "年审时间，时间戳")
    public Long annualReview;

    /**
     * 作业类型，多选，逗号分隔
     */
    @Schema(description = "作业类型，多选，逗号分隔")
    public String workType;

    /**
     * 车主姓名
     */
    @Schema(description = "车主姓名")
    public String ownerName;

    /**
     * 车主电话
     */
    @Schema(description = "车主电话")
    public String ownerPhone;

    /**
     * 版本
     */
    @Schema(description = "版本")
    public Integer version;

    /**
     * Hidden from the schema; null until a list is assigned.
     */
    @Schema(hidden = true)
    public List<MediaProtocol> imgDTOList;
}
