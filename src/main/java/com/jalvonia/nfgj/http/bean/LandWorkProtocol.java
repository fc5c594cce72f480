/*
 * Serializable record of one machine's work on one plot. It joins the work itself (step, type,
 * times, area, depth, speed, qualify status) with plot, contract, machine and owner details and
 * yearly project totals. Boxed fields stay null until set, while localRcyType and isSelected are
 * primitives with fixed defaults.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

@Schema(description = "地块作业表 实体类。")
public class LandWorkProtocol implements Serializable {


    /**
     * 序列号
     */
    @Schema(hidden = true)
    public static final long serialVersionUID = 6093796408898933316L;


    /**
     * 主键
     */
    @Schema(description = "主键")
    public Long landWorkId;

    /**
     * 农机id
     */
    @Schema(description = "农机id")
    public Long machineId;

    /**
     * 地块id
     */
    @Schema(description = "地块id")
    public Long landId;

    /**
     * Optional link to a contract; flag records whether one is attached.
     */
    @Schema(description = "合同id")
    public Long contractId;

    /**
     * 服务环节
     */
    @Schema(description = "服务环节")
    public Integer workStep;

    /**
     * 作业类型
     */
    @Schema(description = "作业类型")
    public Integer workType;

    /**
     * 服务环节名称
     */
    @Schema(description = "服务环节名称")
    public String workStepName;

    /**
     * 作业类型名称
     */
    @Schema(description = "作业类型名称")
    public String workTypeName;

    /**
     * 作业开始时间
     */
    @Schema(description = "作业开始时间")
    public String startTime;

    /**
     * 作业结束时间
     */
    @Schema(description = "作业结束时间")
    public String endTime;

    /**
     * 作业面积
     */
    @Schema(description = "作业面积")
    public Double workArea;

    /**
     * 作业平均深度
     */
    @Schema(description = "作业平均深度")
    public Double avgDepth;

    /**
     * 平均速度
     */
    @Schema(description = "平均速度")
    public Double avgSpeed;

    /**
     * 组织名称
     */
    @Schema(description = "组织名称")
    public String orgName;

    /**
     * 地块名称
     */
    @Schema(description = "地块名称")
    public String landName;

    /**
     * 地块位置
     */
    @Schema(description = "地块位置")
    public String landAddress;

    /**
     * 地块经纬度
     */
    @Schema(description = "地块经纬度")
    public String landFence;

    /**
     * 合格状态 1=合格 0=不合格
     */
    @Schema(description = "合格状态 1=合格 0=不合格")
    public Integer qualifyStatus;

    /**
     * 达标面积
     */
    @Schema(description = "达标面积")
    public Double qualifyArea;

    /**
     * 已提报面积
     */
    @Schema(description = "已提报面积")
    public Double reportedArea;

    /**
     * 可提报面积
     */
    @Schema(description = "可提报面积")
    public Double reportArea;

    /**
     * 重复面积
     */
    @Schema(description = "重复面积")
    public Double repeatArea;

    /**
     * 合同名称
     */
    @Schema(description = "合同名称")
    public String contractName;

    /**
     * 合同甲方姓名
     */
    @Schema(description = "合同甲方姓名")
    public String contractPartyA;

    /**
     * 合同签订时间
     */
    @Schema(description = "合同签订时间")
    public String contractSignTime;

    /**
     * 状态 0=未关联合同 1=已关联
     */
    @Schema(description = "状态 0=未关联合同 1=已关联")
    public Integer flag;

    /**
     * 车牌号
     */
    @Schema(description = "车牌号")
    public String plateNumber;

    /**
     * 车主电话
     */
    @Schema(description = "车主电话")
    public String ownerPhone;

    /**
     * 车主姓名
     */
    @Schema(description = "车主姓名")
    public String ownerName;

    /**
     * 地址
     */
    @Schema(description = "地址")
    public String address;

    /**
     * 农机图片
     */
    @Schema(description = "农机图片")
    public String machineImgUrl;

    /**
     * 作业年份
     */
    @Schema(description = "作业年份")
    public String year;

    /**
     * 项目面积
     */
    @Schema(description = "项目面积")
    public Double projectArea;

    /**
     * 项目有效面积
     */
    @Schema(description = "项目有效面积")
    public Double projectEffectiveArea;

    /**
     * 项目达标面积
     */
    @Schema(description = "项目达标面积")
    public Double projectQualifyArea;

    /**
     * 版本号
     */
    @Schema(description = "版本号")
    public Integer version;
    /**
     * A second version counter beside version; the two are separate fields and this class does not
     * keep them in step.
     */
    public Integer landWorkVersion;
    /**
     * Boxed, so null means no report status was supplied, which is distinct from any numeric
     * state.
     */
    public Integer reportStatus;
    /**
     * A primitive defaulting to 1, so it is never null and a fresh instance already carries 1.
     */
    public int localRcyType = 1;
    /**
     * Starts false and is not transient, so it travels with serialized copies.
     */
    public boolean isSelected = false;
    /**
     * Contract area sits with reportedArea, reportArea, repeatArea and the project areas.
     * reportedArea and reportArea differ by only two letters but hold already-reported and
     * reportable area.
     */
    public Double contractArea;
    /**
     * infoId, loginType and infoName have no schema description and stay null until set.
     */
    public Integer infoId;
    public Integer loginType;
    public String infoName;
}
