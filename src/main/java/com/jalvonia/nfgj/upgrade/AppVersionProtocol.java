/*
 * A serializable data holder for one app version record: numeric code, display name, download URL,
 * upgrade type, creation time and description. Every field except description carries an OpenAPI
 * @Schema annotation, and all fields are public and mutable with no validation.
 */
package com.jalvonia.nfgj.upgrade;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

public class AppVersionProtocol implements Serializable {
    /**
     * \u7248\u672c\u53f7
     */
    @Schema(description = "版本号")
    public Integer versionCode;
    /**
     * \u7248\u672c\u540d\u79f0
     */
    @Schema(description = "版本名称")
    public String versionName;
    /**
     * \u4e0b\u8f7d\u8def\u5f84
     */
    @Schema(description = "下载路径")
    public String url;
    /**
     * \u66f4\u65b0\u7c7b\u578b\uff1a0-\u975e\u5f3a\u5236\u66f4\u65b0\u30011-\u5f3a\u5236\u66f4\u65b0
     */
    @Schema(description = "更新类型：0-非强制更新、1-强制更新")
    public Integer upgradeType;
    /**
     * \u521b\u5efa\u65f6\u95f4
     */
    @Schema(description = "创建时间")
    public String createTime;

    public String description;

    @Override
    public String toString() {
        // Strings are quoted in the output while the two Integer fields are not, and null fields
        // print as null.
        return "AppVersionProtocol{" +
                "versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", url='" + url + '\'' +
                ", upgradeType=" + upgradeType +
                ", createTime='" + createTime + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
