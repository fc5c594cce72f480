/*
 * Serializable result of an update check that combines response status (code and message) with the
 * version's download URL, name, description and forced-update flag. UpgradeManager treats code 0
 * as success and otherwise only shows message. UpgradeDialog reads version for its title and APK
 * file name, url for the download, versionDesc for the idle text and isForceUpdate to choose
 * between skipping and exiting.
 */
package com.jalvonia.nfgj.upgrade;

import java.io.Serializable;

/**
 * @description 版本更新实体类
 */
public class VersionInfoBean implements Serializable {

    /**
     * 下载地址
     */
    public String url;

    /**
     * 版本名称
     */
    public String version;

    /**
     * 版本描述
     */
    public String versionDesc;

    /**
     * 响应码
     */
    public int code;

    /**
     * 响应消息
     */
    public String message;
    /**
     * 是否强制更新
     */
    public boolean isForceUpdate;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    /**
     * Getter sharing the field's name; the dialog reads the field directly.
     */
    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    @Override
    public String toString() {
        // Prints every field; UpgradeManager logs this at debug level for each result.
        return "VersionInfoBean{" +
                "url='" + url + '\'' +
                ", version='" + version + '\'' +
                ", versionDesc='" + versionDesc + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", isForceUpdate=" + isForceUpdate +
                '}';
    }
}
