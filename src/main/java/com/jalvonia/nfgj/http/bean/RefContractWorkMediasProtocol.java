/*
 * Serializable bundle of a contract, its contract work entries and their media files.
 */
package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;
import java.util.List;

public class RefContractWorkMediasProtocol implements Serializable {
    public ContractProtocol contractInfo;
    public List<ContractWorkProtocol> contractWorkList;
    public List<FileInfo> mediaList;
}
