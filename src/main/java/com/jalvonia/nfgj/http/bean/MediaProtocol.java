package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * 媒体物件
 */
@Schema
public class MediaProtocol implements Serializable {
	
	/**
	 * 序列号
	 */
	@Schema(hidden = true)
	private static final long serialVersionUID = -2518047438886036125L;
	
	/**
	 * 图片url
	 */
	@Schema(description = "图片url")
	private String url;

	/**
	 * 标识
	 */
	@Schema(description = "标识")
	private Integer flag;

	/**
	 * 图片类型
	 */
	@Schema(description = "图片类型")
	private Integer type;

}
