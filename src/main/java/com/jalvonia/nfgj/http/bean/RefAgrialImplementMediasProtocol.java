/*
 * Pairs an AgrialImplementProtocol record with its list of media files.
 */
package com.jalvonia.nfgj.http.bean;

import java.util.List;

/**
 * desc:农机实施关联图片
 */
public class RefAgrialImplementMediasProtocol {
    public AgrialImplementProtocol info;
    public List<FileInfo> mediaList;
}
