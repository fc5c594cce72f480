/*
 * Serializable summary of work statistics: total, yearly, daily and previous-day areas plus the
 * number of machines involved.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * All five figures are boxed, so an unset one reads null rather than 0 and must be checked before
 * arithmetic.
 */
public class LandWorkStatProtocol implements Serializable {

	/**
	 * 序列号
	 */
	public static final long serialVersionUID = 1276982867401393330L;

	/**
     * 全部作业面积
     */
    @Schema(description = "全部作业面积")
    public Double allArea;

    /**
     * 参与作业农机数量
     */
    @Schema(description = "参与作业农机数量")
    public Integer machineNum;

    /**
     * 年作业总面积
     */
    @Schema(description = "年作业总面积")
    public Double yearTotalArea;

    /**
     * 日作业总面积
     */
    @Schema(description = "日作业总面积")
    public Double dayTotalArea;

    /**
     * 昨日作业面积
     */
    @Schema(description = "昨日作业面积")
    public Double yesterdayArea;
}
