/*
 * Serializable bundle for one contract: the contract record, the serving organization's
 * OrganizationProtocol, the land plots it covers and its images, each held in its own public
 * field.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

/**
 * desc:  关联合同、地块、组织数据 对应java实体类
 */
public class RefContractWithMediasProtocol implements Serializable {
    @Schema(hidden = true)
    public static final long serialVersionUID = 8768255045792788137L;

    @Schema(description = "合同信息")
    public ContractProtocol info;

    @Schema(description = "服务组织信息")
    public OrganizationProtocol orgInfo;

    @Schema(description = "地块信息")
    public List<LandProtocol> landProtocolList;

    @Schema(description = "图片集合")
    public List<FileInfo> mediaProtocolList;
}
