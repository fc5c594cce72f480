/*
 * A scheduler hands out workers; each worker delays a Runnable, returns a Disposable, and is
 * itself disposable.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks later through workers.
 */
public abstract class Scheduler {
    public abstract Worker createWorker();

    public abstract static class Worker implements Disposable {
        public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);
    }
}
