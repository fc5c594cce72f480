/*
 * Checks overlay permission and opens the system overlay-settings page for this package. Before
 * leaving, it registers a lifecycle callback on the Application. That callback fires the caller's
 * callback once, on the next resume of the same activity, normally the return from settings, and
 * then unregisters. The callback receives null, so callers must re-check hasPermission themselves.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

/**
 * 悬浮窗权限：检查；打开系统设置页，回到该 Activity 时回调。
 */
public final class FloatPermissionUtil {

    public static boolean hasPermission() {
        // Below Android M, overlay permission needs no runtime grant, so true is returned.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(AppContextHolder.getContext());
    }

    public static void requestPermission(Activity activity, Consumer<Void> callback) {
        Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity a) {
                // Only the requesting activity counts. Resumes of other activities are ignored.
                if (a == activity) {
                    // Unregistering first keeps the callback from firing again on later resumes.
                    app.unregisterActivityLifecycleCallbacks(this);
                    callback.accept(null);
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity a, @Nullable Bundle b) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity a) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity a) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle b) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity a) {
                // Unregisters without calling back when the activity is destroyed before resuming,
                // so the Application drops its reference.
                if (a == activity) {
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
        // The callback is registered before this call, so the return resume is not missed.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
