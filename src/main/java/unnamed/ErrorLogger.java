package unnamed;

/**
 * Logs errors that are caught and not handed on.
 */
public final class ErrorLogger {
    public static void log(Throwable e) {
        AppLogger.errorWithException("error", String.valueOf(e.getMessage()), e);
    }
}
