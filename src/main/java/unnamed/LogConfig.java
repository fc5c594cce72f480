package unnamed;

import android.util.Log;

/**
 * Log level and file logging: everything from DEBUG and a log file in debug builds.
 */
public final class LogConfig {

    public static int getLevel(int defaultLevel) {
        return DebugConfig.isDebugBuild(false) ? Log.DEBUG : defaultLevel;
    }

    public static boolean isFileLogEnabled() {
        return DebugConfig.isDebugBuild(false);
    }
}
