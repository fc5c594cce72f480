/*
 * Serializable record for one information item: id, title, content, and the source, URL, cover URL
 * and creation time as text.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

@Schema(description = "资讯表")
public class InfoProtocol implements Serializable{



    /**
     * 序列号
     */
    @Schema(hidden = true)
    public static final long serialVersionUID = 2716120651904086198L;

    /**
     * 主键id
     */
    @Schema(description = "主键id")
    public Long id;

    /**
     * 标题
     */
    @Schema(description = "标题")
    public String title;

    /**
     * 内容
     */
    @Schema(description = "内容")
    public String content;

    /**
     * These four fields have no schema description, and createTime is plain text rather than a
     * date type.
     */
    public String source;
    public String url;
    public String coverUrl;
    public String createTime;
}
