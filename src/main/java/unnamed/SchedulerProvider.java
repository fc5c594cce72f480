/*
 * One shared cached thread pool for background work; idle threads are reused and new ones created
 * on demand.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台 IO 线程池
 */
public class SchedulerProvider {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    public static Executor io() {
        return IO;
    }
}
