package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * 消息通知表 实体类。
 */
public class MessageNotifyProtocol implements Serializable{



	/**
	 * 主键id
	 */
	@Schema(description = "主键id")
	public Long id;

	/**
	 * 消息标题
	 */
	@Schema(description = "消息标题")
	public String title;

	/**
	 * 消息内容
	 */
	@Schema(description = "消息内容")
	public String content;

	/**
	 * 系统标识
	 */
	@Schema(description = "系统标识")
	public String system;

	/**
	 * 模块标识
	 */
	@Schema(description = "模块标识")
	public Integer module;

	/**
	 * 创建时间
	 */
	@Schema(description = "创建时间")
	public String createTime;

	/**
	 * 状态：0-未读，1-已读
	 */
	@Schema(description = "状态：0-未读，1-已读")
	public Integer status;



}
