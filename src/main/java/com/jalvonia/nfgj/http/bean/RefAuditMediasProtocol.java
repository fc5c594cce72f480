/*
 * Serializable pairing of an AuditProtocol record with the media files attached to it.
 */
package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 审核图片关联表（映射表）协议 对应java实体类
 */
public class RefAuditMediasProtocol implements Serializable {

    public List<FileInfo> mediaList;

    public AuditProtocol auditInfo;
}
