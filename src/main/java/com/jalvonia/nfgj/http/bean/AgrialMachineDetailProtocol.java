/*
 * Pairs one machine's detail record with its list of images.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

@Schema(description = "农机")
public class AgrialMachineDetailProtocol implements Serializable {

    @Schema(description = "农机信息")
    private AgrialMachineProtocol info;

    @Schema(description = "图片")
    private List<FileInfo> mediaProtocolList;

    /**
     * The accessors are named files while the field is mediaProtocolList, so bean-style tools see
     * a property called files.
     */
    public List<FileInfo> getFiles() {
        return mediaProtocolList;
    }

    public AgrialMachineProtocol getInfo() {
        return info;
    }

    public void setFiles(List<FileInfo> mediaProtocolList) {
        this.mediaProtocolList = mediaProtocolList;
    }

    public void setInfo(AgrialMachineProtocol info) {
        this.info = info;
    }
}
