/*
 * Request body for a paged search of service organizations, filtered by name, legal person, type,
 * level and audit status.
 */
package com.jalvonia.nfgj.ui.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

public class OrganizationReqDTO implements Serializable {
    /**
     * Primitive ints, so page number and size are 0 when left unset.
     */
    @Schema(description = "分页编号")
    public int pageNo;

    @Schema(description = "分页大小")
    public int pageSize;

    @Schema(description = "服务组织名称")
    public String name;

    @Schema(description = "法人名称")
    public String legalPerson;

    /**
     * Boxed filters stay null when the caller leaves them unset.
     */
    @Schema(description = "服务组织类型")
    public Integer type;

    @Schema(description = "服务组织等级")
    public Integer level;

    @Schema(description = "审核状态")
    public Integer auditStatus;
}
