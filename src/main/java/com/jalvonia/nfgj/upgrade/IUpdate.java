/*
 * Contract for an update check that reports a VersionInfoBean through a ResultCallback.
 */
package com.jalvonia.nfgj.upgrade;

import unnamed.ResultCallback;

public interface IUpdate {
    /**
     * 检测升级
     */
    void checkUpdate(ResultCallback<VersionInfoBean> resultCallback);
}
