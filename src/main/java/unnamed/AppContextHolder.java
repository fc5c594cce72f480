/*
 * Static holder for the application context, a weak-reference list of activities, the last resumed
 * activity and a background flag. The fields are public and set from outside; the lookups here
 * prefer the last resumed activity and fall back to the newest non-finishing entry in
 * activityStack. exitApp is the only method that changes the stack.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 全局 Context、Activity 栈与前后台状态，由 BaseApplication 的生命周期回调维护。
 */
@SuppressLint("StaticFieldLeak")
public final class AppContextHolder {
    public static Context context;
    public static Context appContext;
    public static Application application;
    /**
     * Weak references do not keep activities alive; the lookups skip entries whose activity has
     * been collected.
     */
    public static final List<WeakReference<Activity>> activityStack = new ArrayList<>();
    public static WeakReference<Activity> currentActivityRef;
    public static boolean isBackground;

    public static void setBackground(boolean background) {
        isBackground = background;
    }

    public static Context getContext() {
        // Prefers appContext over context; returns null if neither has been set.
        return appContext != null ? appContext : context;
    }

    public static Context getCurrentContext() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity : getContext();
    }

    /** The last resumed activity, if still alive. */
    public static Activity getCurrentActivity() {
        Activity activity = currentActivityRef == null ? null : currentActivityRef.get();
        // An activity that is finishing counts as gone, so the lookup falls back to the stack.
        return activity == null || activity.isFinishing() ? getTopActivity() : activity;
    }

    public static Activity currentActivity() {
        return getCurrentActivity();
    }

    /** The most recently created activity that is not finishing. */
    public static Activity getTopActivity() {
        // Walks from the end, so the most recently added activity is checked first.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static Activity topActivity() {
        return getTopActivity();
    }

    public static void exitApp() {
        // Iterates over a copy, so the list can change during the loop without breaking it.
        for (WeakReference<Activity> ref : new ArrayList<>(activityStack)) {
            Activity activity = ref.get();
            if (activity != null) {
                activity.finish();
            }
        }
        // The list is emptied at once, although the activities finish later.
        activityStack.clear();
    }
}
