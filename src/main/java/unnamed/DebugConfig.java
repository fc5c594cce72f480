package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Debug build switch: the app's debuggable flag.
 */
public final class DebugConfig {

    /** defaultValue when there is no context yet. */
    public static boolean isDebugBuild(boolean defaultValue) {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return defaultValue;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
