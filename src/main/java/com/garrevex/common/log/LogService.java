/*
 * Hosts a floating log view from a background service. A start command with the float state-change
 * action makes sure the view exists, then shows or hides it according to its boolean extra. Any
 * other start only tries to request overlay permission. The view is built only after
 * FloatPermissionUtil reports permission. Both setup and permission requests stamp the static
 * lastCheckTime, which spaces permission prompts at least ten seconds apart.
 */
package com.garrevex.common.log;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import unnamed.AppContextHolder;
import unnamed.AppLogger;
import unnamed.FloatPermissionUtil;
import unnamed.LogFloatView;

//后台服务，处理悬浮布局显示
public class LogService extends Service {

    public static final String TAG = LogService.class.getSimpleName();

    /**
     * Points at the running service between onCreate and onDestroy, and is null otherwise.
     */
    public static LogService instance;

    public LogFloatView floatView;

    /**
     * Uptime in milliseconds of the last permission request or successful view setup; it starts at
     * 0.
     */
    public static long lastCheckTime;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        if (floatView != null) {
            floatView.setVisible(false);
        }
        floatView = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        String action = intent == null ? null : intent.getAction();
        AppLogger.debug(TAG, "onStartCommand action=" + action);
        if ("log.intent.action.float.state.change".equalsIgnoreCase(action)) {
            boolean isShow = intent.getBooleanExtra("log.intent.extra.float.show", false);
            AppLogger.debug(TAG, "onStartCommand isShow=" + isShow + ",floatView=" + floatView);
            // Forced so that a missing permission triggers a request; the view may still be null
            // afterwards, hence the check below.
            initFloatView(true);
            if (floatView != null) {
                floatView.setVisible(isShow);
            }
        } else {
            checkAndRequestPermission();
        }
        return result;
    }

    public final synchronized void initFloatView(boolean force) {
        try {
            if (!FloatPermissionUtil.hasPermission()) {
                if (force) {
                    checkAndRequestPermission();
                }
                return;
            }
            lastCheckTime = SystemClock.uptimeMillis();
            if (floatView == null) {
                floatView = new LogFloatView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void checkAndRequestPermission() {
        try {
            // A request needs a foreground top activity, no view yet and 10 s since lastCheckTime.
            // For example, a stamp at 5000 ms with uptime 14000 gives 9000, so the request is
            // skipped; at uptime 15000 it goes ahead.
            Activity activity = AppContextHolder.getTopActivity();
            // 至少间隔 10 秒才再次申请权限
            if (!AppContextHolder.isBackground && activity != null && floatView == null
                    && SystemClock.uptimeMillis() - lastCheckTime >= 10 * 1000) {
                lastCheckTime = SystemClock.uptimeMillis();
                AppLogger.debug(TAG, "checkAndReqPermission timeMillis=" + lastCheckTime);
                FloatPermissionUtil.requestPermission(activity, this::onPermissionResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not forced, so a denied result ends here instead of prompting again.
     */
    private void onPermissionResult(Void unused) {
        initFloatView(false);
    }

}
