/*
 * Records one work type within a contract with its areas, progress and work count, plus the areas
 * reported, confirmed by the town and confirmed by party A.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;

@Schema(description = "合同作业关系表 实体类。")
public class ContractWorkProtocol implements Serializable {

    @Schema(hidden = true)
    public static final long serialVersionUID = 6966986571608789770L;

    /**
     * 合同id
     */
    @Schema(description = "合同id")
    public Long contractId;

    /**
     * 作业类型
     */

    @Schema(description = "作业类型")
    public Integer workType;

    /**
     * Display text for workType; the two fields are set separately.
     */
    @Schema(description = "作业类型")
    public String workTypeName;

    /**
     * 服务面积
     */

    @Schema(hidden = true)
    public Double serviceArea;

    /**
     * 完成面积
     */

    @Schema(hidden = true)
    public Double workArea;

    /**
     * 作业进度
     */

    @Schema(description = "进度")
    public BigDecimal processRate;

    /**
     * 作业次数
     */
    @Schema(description = "作业次数")
    public Integer workCount;

    /**
     * The reported, town-confirmed and party-A-confirmed areas are independent Doubles, and no
     * order between them is enforced here.
     */
    @Schema(description = "提报面积")
    public Double reportedArea;

    @Schema(description = "乡镇确认面积")
    public Double townConfirmArea;

    @Schema(description = "甲方确认面积")
    public Double confirmArea;

}
