/*
 * Writes debug messages to AppLogger under the fixed tag "LogUtils"; d and log behave the same.
 */
package unnamed;

/**
 * One-string debug logging through AppLogger.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String message) {
        AppLogger.debug(TAG, message);
    }

    public static void log(String message) {
        AppLogger.debug(TAG, message);
    }
}
