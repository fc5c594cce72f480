/*
 * Returns an Executor that posts each task to the main looper through one lazily created Handler,
 * so tasks run on the main thread in posting order.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * 主线程: runs tasks through a main-looper Handler
 */
public class MainScheduler {
    private static Handler handler;

    public static synchronized Executor mainThread() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler::post;
    }
}
