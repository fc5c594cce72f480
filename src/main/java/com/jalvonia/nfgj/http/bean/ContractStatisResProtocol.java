/*
 * Returns contract statistics: confirmed and pending counts as Integer, the contract total and
 * total area as Double, plus a remark and a Long count.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

public class ContractStatisResProtocol implements Serializable {
    public static final long serialVersionUID = -1417812059366028343L;

    /**
     * 已确认合同总数
     */
    @Schema(description = "已确认合同总数")
    public Integer confirmTotal;
    /**
     * 待确认合同总数
     */
    @Schema(description = "待确认合同总数")
    public Integer unConfirmTotal;

    /**
     * 合同总数
     */
    @Schema(description = "合同总数")
    public Double contractTotal;

    /**
     * 合同总面积
     */
    @Schema(description = "合同总面积")
    public Double contractAreaTotal;

    public String remark;
    /**
     * Has no schema annotation, so it carries no description in the generated API docs.
     */
    public Long unComLandNum;
}
