/*
 * Serializable pairing of a farming information record, InfoProtocol, with its image files, so
 * both travel as one object.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 农事信息协议 对应java实体类
 */
@Schema(description = "农事信息")
public class RefInfoMediasProtocol implements Serializable {

    @Schema(description = "图片信息")
    public List<FileInfo> mediaProtocolList;

    @Schema(description = "基本信息")
    public InfoProtocol info;
}
