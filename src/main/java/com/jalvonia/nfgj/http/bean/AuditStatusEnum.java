/*
 * Maps each numeric audit status code to its display name; getName scans the constants in
 * declaration order.
 */
package com.jalvonia.nfgj.http.bean;

public enum AuditStatusEnum {
    INIT(0, "初始化，审核材料未提交"),
    WAITING(1, "审核材料已提交，处于待审核"),
    SUCCESS(2, "审核通过"),
    FAILED(3, "审核不通过");

    public final Integer code;
    public final String name;

    AuditStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Compares with Integer.equals, so codes match by value and not identity; a null or unknown
     * code returns null, and getName(3) returns FAILED's name.
     */
    public static String getName(Integer code) {
        for (AuditStatusEnum status : AuditStatusEnum.values()) {
            if (status.code.equals(code)) {
                return status.name;
            }
        }
        return null;
    }
}
