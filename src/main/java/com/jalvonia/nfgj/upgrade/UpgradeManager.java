/*
 * Process-wide singleton that runs an update check through a pluggable IUpdate and, on success,
 * shows UpgradeDialog over an activity. The caller registers the implementation with setUpdateImpl
 * and the activity with setCurActivity. checkUpdate then passes the reported VersionInfoBean to
 * doUpdate, which requests storage permissions before building the dialog.
 */
package com.jalvonia.nfgj.upgrade;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;

import unnamed.AppContextHolder;
import unnamed.AppLogger;
import unnamed.PermissionRequest;
import unnamed.ToastUtil;

/**
 * @Description: 升级
 */
public class UpgradeManager {


    private static final UpgradeManager instance = new UpgradeManager();

    public static UpgradeManager getInstance() {
        return instance;
    }

    private UpgradeManager() {
    }

    private IUpdate iUpdate;
    public WeakReference<Activity> mActivity;
    public Dialog upgradeDialog;  //升级弹窗

    public IUpdate getIUpdate() {
        return iUpdate;
    }

    public boolean isUpgradeShowing() {
        if (null == upgradeDialog) {
            return false;
        }
        return upgradeDialog.isShowing();
    }

    public void setCurActivity(Activity activity) {
        this.mActivity = new WeakReference<>(activity);
    }

    public void setUpdateImpl(IUpdate impl) {
        iUpdate = impl;
    }

    //监测升级
    public void checkUpdate() {
        // Without a registered implementation the check is silently skipped.
        if (null == iUpdate) {
            return;
        }
        iUpdate.checkUpdate(resultCallback -> doUpdate(resultCallback));
    }

    public void doUpdate(VersionInfoBean versionInfoBean) {
        AppLogger.debug("UpgradeImpl", "doUpdate,versionInfoBean=" + versionInfoBean);
        // A non-zero code means the check failed; its message is shown as a toast and no dialog
        // appears.
        if (versionInfoBean.getCode() != 0) {
            ToastUtil.show(versionInfoBean.message);
            return;
        }

        // setCurActivity must have been called first; when the weak reference has been cleared,
        // the top activity is used instead.
        Activity fragmentActivity = mActivity.get();
        //业务层设置的 activity 中断了
        if (fragmentActivity == null) {
            fragmentActivity = AppContextHolder.getTopActivity();
        }
        if (fragmentActivity == null || fragmentActivity.isDestroyed()) {
            return;
        }
        Activity finalFragmentActivity = fragmentActivity;
        new PermissionRequest.Builder(fragmentActivity)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(() -> {
                    // The dialog is kept in upgradeDialog so that isUpgradeShowing can report on
                    // it.
                    upgradeDialog = new UpgradeDialog.Builder(finalFragmentActivity).setVersionInfo(versionInfoBean).create();
                    upgradeDialog.show();
                }).request();
    }
}
