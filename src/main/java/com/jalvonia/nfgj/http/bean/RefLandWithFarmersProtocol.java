/*
 * Serializable pairing of one land plot with the list of farmers on it. A fixed serialVersionUID,
 * hidden from the schema, pins the serialized form to this declaration.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 地块 和 农户 协议 对应java类
 */
@Schema(description = "地块和农户列表")
public class RefLandWithFarmersProtocol implements Serializable {

    @Schema(hidden = true)
    public static final long serialVersionUID = -7962643430696642949L;

    @Schema(description = "地块信息")
    public LandProtocol landInfo;

    @Schema(description = "地块包含农户的集合")
    public List<LandFarmerProtocol> landFarmerList;
}
