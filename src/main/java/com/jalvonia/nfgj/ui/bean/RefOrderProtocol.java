/*
 * Bundles one order with its list of photo file entries.
 */
package com.jalvonia.nfgj.ui.bean;

import com.jalvonia.nfgj.http.bean.FileInfo;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

public class RefOrderProtocol implements Serializable {
    /**
     * A fixed serialVersionUID keeps streams written earlier readable after compatible changes to
     * this class.
     */
    private static final long serialVersionUID = 643239441409544853L;
    @Schema(description = "订单信息")
    private OrderProtocol info;
    @Schema(description = "照片信息")
    private List<FileInfo> mediaProtocolList;

    public OrderProtocol getInfo() {
        return info;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also show up here.
     */
    public List<FileInfo> getMediaProtocolList() {
        return mediaProtocolList;
    }

    public void setInfo(OrderProtocol info) {
        this.info = info;
    }

    public void setMediaProtocolList(List<FileInfo> mediaProtocolList) {
        this.mediaProtocolList = mediaProtocolList;
    }
}
