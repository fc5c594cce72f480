/*
 * Serializable pairing of an AgrialHallProtocol record with its list of image file descriptors.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

public class RefAgrialHallProtocol implements Serializable {

    private static final long serialVersionUID = 2232038953263607684L;

    @Schema(description = "图片信息列表")
    public List<FileInfo> mediaProtocolList;

    public AgrialHallProtocol info;
}
