package unnamed;

/**
 * Errors that can no longer reach an observer go to the thread's uncaught-exception handler.
 */
public final class ErrorHooks {
    public static void onError(Throwable error) {
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
