package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Thread hopping on the main looper.
 */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs r now when already on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void runOnUiThread(Runnable r) {
        runOnMainThread(r);
    }

    /** Runs r later, after the current work (on the main thread: callers touch views and dialogs). */
    public static void postToMainThread(Runnable r) {
        MAIN.post(r);
    }
}
