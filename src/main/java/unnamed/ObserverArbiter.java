/*
 * Serializes every signal through a lock-guarded queue. Only the caller that wins the
 * AtomicInteger work counter drains that queue, so downstream is called from one thread at a time.
 * SWITCH entries replace current. Value, error and complete entries pass only while their sender
 * is still current, so late signals from an old upstream are dropped. A terminal signal or dispose
 * sets cancelled, disposes resource and current, and stops further delivery.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One downstream fed by a sequence of upstreams: signals are queued with the upstream that sent
 * them and delivered only while that upstream is the current one. setDisposable switches upstream.
 */
public final class ObserverArbiter<T> extends AtomicInteger implements Disposable {
    /**
     * Marker signals compared by identity, so no user value can be mistaken for them.
     */
    private static final Object SWITCH = new Object();
    private static final Object COMPLETE = new Object();

    public final Observer2<? super T> downstream;
    public final Disposable resource;
    private final ArrayDeque<Object[]> queue;
    /**
     * Starts as a no-op, so the first switch can dispose it without a null check.
     */
    private volatile Disposable current = () -> { };
    private volatile boolean cancelled;

    public ObserverArbiter(Observer2<? super T> downstream, Disposable resource, int capacityHint) {
        this.downstream = downstream;
        this.resource = resource;
        this.queue = new ArrayDeque<>(capacityHint);
    }

    public boolean setDisposable(Disposable d) {
        // After cancellation the new upstream is disposed at once, and false tells the caller not
        // to use it.
        if (cancelled) {
            d.dispose();
            return false;
        }
        enqueue(d, SWITCH);
        return true;
    }

    public boolean onNext(T value, Disposable from) {
        if (cancelled) {
            return false;
        }
        enqueue(from, value);
        return true;
    }

    public void onError(Throwable error, Disposable from) {
        // Errors that arrive after cancellation go to ErrorHooks instead of downstream.
        if (cancelled) {
            ErrorHooks.onError(error);
            return;
        }
        enqueue(from, error);
    }

    public void onComplete(Disposable from) {
        // There is no cancelled check here; deliver skips the signal once cancelled is set.
        enqueue(from, COMPLETE);
    }

    @Override
    public void dispose() {
        if (!cancelled) {
            cancelled = true;
            resource.dispose();
            current.dispose();
        }
    }

    private void enqueue(Disposable from, Object signal) {
        synchronized (queue) {
            queue.offer(new Object[]{from, signal});
        }
        // Only the caller that raises the counter from 0 drains; other callers leave their entry
        // for that drain.
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            for (;;) {
                Object[] entry;
                synchronized (queue) {
                    entry = queue.poll();
                }
                if (entry == null) {
                    break;
                }
                deliver((Disposable) entry[0], entry[1]);
            }
            // Subtracts the work already seen; a nonzero result means signals arrived during the
            // drain, so the loop runs again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(Disposable from, Object signal) {
        if (signal == SWITCH) {
            // 旧的上游释放, 新的成为当前上游
            current.dispose();
            // A switch queued before dispose but delivered after it disposes the new upstream
            // instead of installing it.
            if (cancelled) {
                from.dispose();
            } else {
                current = from;
            }
        } else if (from == current && !cancelled) {
            if (signal == COMPLETE) {
                // dispose runs before the terminal call, so cancelled is already set and no later
                // signal reaches downstream.
                dispose();
                downstream.onComplete();
            } else if (signal instanceof Throwable) {
                dispose();
                downstream.onError((Throwable) signal);
            } else {
                downstream.onNext((T) signal);
            }
        }
    }
}
