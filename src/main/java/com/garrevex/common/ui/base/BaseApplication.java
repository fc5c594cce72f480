/*
 * Application base that stores itself and its base context in AppContextHolder as soon as the
 * context is attached. On create it registers itself for activity callbacks, observes the process
 * lifecycle and initializes the SDK, then starts a background thread for debug-log setup. The
 * activity callbacks keep AppContextHolder's weak-reference activity stack and current activity up
 * to date. The process observer and onActivityResumed together set its background flag.
 */
package com.garrevex.common.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.AppLogger;
import unnamed.DebugConfig;
import unnamed.NetworkConfig;
import unnamed.SdkConfig;
import unnamed.SdkManager;
import unnamed.SdkStatus;

/**
 * 基础Application
 */
public class BaseApplication extends Application  implements Application.ActivityLifecycleCallbacks  {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onCreate, so code running during application creation can already read the
        // holder.
        AppContextHolder.context = base;
        AppContextHolder.application = this;
    }

    public void initDebugLog() {
        if(DebugConfig.isDebugBuild(false)){
            AppLogger.setLogFloatVisible(true);
        }
    }

    public final void initSdk() {
        // The flag becomes true before SdkManager.init and initWithConfig run, so it is already
        // set while those calls execute.
        SdkStatus.initialized = true;
        SdkManager.init(AppContextHolder.context);
        SdkManager.initWithConfig(AppContextHolder.context,new SdkConfig.Builder()
                .setNetworkConfig(new NetworkConfig.Builder())
        );
    }

    private void runBackgroundInit() {
        initDebugLog();
    }

    public void initApplication() {
        // Callbacks and the observer are registered before SDK init, so activities created from
        // this point on are recorded.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());
        initSdk();
        initAfterSdk();
    }

    public final void initAfterSdk() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initApplication();
        // Only initDebugLog runs off the main thread, and it starts after initApplication has
        // returned.
        new Thread(this::runBackgroundInit).start();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Weak references do not keep activities alive; onActivityDestroyed prunes entries for
        // destroyed or collected activities.
        AppContextHolder.activityStack.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {}

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Any resumed activity becomes current and marks the app as foreground.
        AppContextHolder.currentActivityRef = new WeakReference<>(activity);
        AppContextHolder.setBackground(false);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Iterates over a copy, so entries can be removed from the shared stack during the loop.
        // Each entry whose activity is the destroyed one, or has already been collected, is
        // removed.
        List<WeakReference<Activity>> removeList = new ArrayList<>(AppContextHolder.activityStack);
        for (int i = removeList.size() - 1;i >= 0;i--){
            WeakReference<Activity> activityWeakReference = removeList.get(i);
            Activity recordActivity = activityWeakReference.get();
            if (recordActivity == null || activity.equals(recordActivity)) {
                AppContextHolder.activityStack.remove(activityWeakReference);
            }
        }
        Activity currentActivity = AppContextHolder.getCurrentActivity();
        AppLogger.debug("BaseApplication", "onActivityDestroyed activitySize="+ AppContextHolder.activityStack.size()+",activity="+activity+",currentActivity="+currentActivity);
        AppLogger.debug("BaseApplication", "onActivityDestroyed sleep end");
    }

    public class AppLifecycleListener implements LifecycleObserver{
        /**
         * 应用程序在后台
         */
        @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
        public void onAppDidEnterBackground() {
            // The process-level ON_STOP arrives after the last activity stops, with the short
            // delay that ProcessLifecycleOwner applies.
            AppLogger.error("BaseApplication", "onAppDidEnterBackground Background");
            AppContextHolder.setBackground(true);
        }
        /**
         * 应用程序在前台
         */
        @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
        public void onAppDidEnterForeground() {
            AppLogger.error("BaseApplication", "onAppDidEnterForeground Foreground");
            AppContextHolder.setBackground(false);
        }

    }
}
