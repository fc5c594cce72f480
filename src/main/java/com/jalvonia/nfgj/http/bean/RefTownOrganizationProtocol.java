/*
 * Serializable pairing of a TownOrganizationProtocol record with its media files.
 */
package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;
import java.util.List;

public class RefTownOrganizationProtocol implements Serializable {
    public List<FileInfo> mediaList;
    public TownOrganizationProtocol info;
}
