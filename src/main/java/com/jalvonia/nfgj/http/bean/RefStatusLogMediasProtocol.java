/*
 * Serializable pairing of a status change log entry with its media files.
 */
package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;
import java.util.List;

public class RefStatusLogMediasProtocol implements Serializable {
    public List<FileInfo> mediaList;
    public StatusChangeLogProtocol statusLog;
}
