/*
 * Holds bank card verification results (card number, card type, bank name and verification id)
 * behind private fields, with getters and setters that store and return the values without checks.
 */
package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;

public class BankCardInfo implements Serializable {
    /**
     * Private serialization version; changing it breaks reading of instances serialized earlier.
     */
    private static final long serialVersionUID = -8366596603032650877L;
    private String bankCardNo;
    private String bankCardType;
    private String bankName;
    private String verifyId;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

}
