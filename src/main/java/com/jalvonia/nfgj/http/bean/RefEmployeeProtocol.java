/*
 * Serializable pairing of an EmployeeProtocol record, described as machinery seeking work or work
 * seeking machinery, with its images.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

public class RefEmployeeProtocol implements Serializable {

    @Schema(description = "图片信息列表")
    public List<FileInfo> mediaProtocolList;

    @Schema(description = "农机找活/作业找车")
    public EmployeeProtocol info;
}
