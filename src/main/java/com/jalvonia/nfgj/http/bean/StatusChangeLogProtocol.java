/*
 * Serializable record of one status change on another object: that object's id, the status and its
 * name, a type, a remark, an optional score, and the user who made the change and when.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * desc: 状态变更记录 对应java实体类
 */
@Schema(description = "状态变更记录日志表 实体类。")
public class StatusChangeLogProtocol implements Serializable {
    @Schema(hidden = true)
    public static final long serialVersionUID = 125512983826968354L;

    @Schema(description = "关联表id")
    public Long objId;

    @Schema(description = "状态")
    public Integer objStatus;

    @Schema(description = "状态名称")
    public String objStatusName;

    @Schema(description = "类型")
    public Integer type;

    @Schema(description = "备注")
    public String remark;

    /**
     * This is a boxed Float, so a missing score can be null.
     */
    @Schema(description = "评分")
    public Float score;

    @Schema(description = "创建时间")
    public String createTime;

    @Schema(description = "创建人")
    public Long createUser;

    @Schema(description = "创建人姓名")
    public String createUserName;
}
