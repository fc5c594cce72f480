/*
 * Holds one audit decision (target id, status, remark, version and score) as plain public fields
 * with no behaviour.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

@Schema(description = ":")
public class AuditProtocol implements Serializable {

    @Schema(hidden = true)
    public static final long serialVersionUID = 4147198771683072287L;

    @Schema(description = "主键")
    public Long id;

    @Schema(description = "审核状态")
    public Integer auditStatus;

    @Schema(description = "备注")
    public String remark;

    @Schema(description = "版本号")
    public Integer version;

    /**
     * Float rather than BigDecimal, so a score is binary floating point and may not keep an exact
     * decimal value.
     */
    @Schema(description = "得分")
    public Float score;
}
