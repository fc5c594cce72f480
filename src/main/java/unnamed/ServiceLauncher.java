package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Starts and stops services with the app context; a start refused in the background is logged, not thrown.
 */
public final class ServiceLauncher {

    public static void startService(Intent intent) {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            AppLogger.errorWithException("ServiceLauncher", "startService " + intent, e);
        }
    }

    public static void stopService(Intent intent) {
        Context context = AppContextHolder.getContext();
        if (context != null) {
            context.stopService(intent);
        }
    }
}
