/*
 * Pairs one contract id with a list of plot ids; the list stays null until it is assigned.
 */
package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;
import java.util.List;

public class ContractLandsProtocol implements Serializable {
    public Long contractId; // 合同id

    public List<Long> landIdList; // 地块id列表
}
