/*
 * Mirrors an upstream source to an observer but ends it when no item arrives within the timeout
 * after subscription or after the previous item. Every onNext bumps a volatile index and schedules
 * a worker task that remembers that index; the task acts only if the index is unchanged when it
 * runs. Without a fallback the task signals TimeoutException; with one it disposes the upstream
 * and subscribes the fallback, whose items reach the same observer through a shared
 * ObserverArbiter.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 超时处理 (包含了一个fallback observable(可为空))
 */
public final class ObservableTimeout<T> extends SourceObservable<T, T> {

    /**
     * Placeholder held in the timeout slot while a new task is being scheduled.
     */
    public static final Disposable NO_OP = new NoOpDisposable();

    public final long                        timeout;
    public final TimeUnit                    unit;
    public final Scheduler                   scheduler;
    public final ObservableSource<? extends T> fallback;

    public ObservableTimeout(ObservableSource<T> source,
                             long timeout, TimeUnit unit, Scheduler scheduler,
                             ObservableSource<? extends T> fallback) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // Timeout tasks run on the worker while upstream signals arrive on their own thread, so
        // the plain path hands the downstream to SerializingObserver and the fallback path routes
        // everything through ObserverArbiter.
        if (fallback == null) {  // 原版Observer
            TimeoutObserver<T> parent = new TimeoutObserver<T>(
                    new SerializingObserver<T>(observer), timeout, unit, scheduler.createWorker());
            source.subscribe(parent);
        } else { // fallback Observer
            TimeoutFallbackObserver<T> parent =
                    new TimeoutFallbackObserver<T>(observer,
                            timeout, unit, scheduler.createWorker(), fallback);

            source.subscribe(parent);
        }
    }

    public static final class NoOpDisposable implements Disposable {
        @Override
        public void dispose() {
        }
    }

    /**
     * timeout原版Observer
     */
    public static final class TimeoutObserver<T> extends AtomicReference<Disposable>
            implements Observer2<T>, Disposable {
        private static final long serialVersionUID = -8387234228317808253L;

        public final Observer2<? super T> downstream;
        public final long                timeout;
        public final TimeUnit            unit;
        public final Scheduler.Worker worker;

        /**
         * Assigned once in onSubscribe; dispose and the timeout task dereference it, so both
         * expect onSubscribe to have run.
         */
        public Disposable upstream;

        /**
         * Count of items received; read by TimeoutTask on the worker thread, hence volatile.
         */
        public volatile long index;

        /**
         * Set by the first terminal signal or by the timeout task; later items are ignored and
         * later errors go to ErrorHooks.
         */
        public volatile boolean done;

        public TimeoutObserver(Observer2<? super T> actual, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableUtils.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);

                // 启动首个超时任务
                scheduleTimeout(0L);
            }
        }

        public void scheduleTimeout(final long idx) {
            // The previous task is disposed, then the slot is claimed with NO_OP by
            // compare-and-set; if another thread changed the slot since it was read, the set fails
            // and no new task is scheduled.
            Disposable d = get();
            if (d != null) {
                d.dispose();
            }

            if (compareAndSet(d, NO_OP)) {
                // 超时任务
                d = worker.schedule(new TimeoutTask(idx), timeout, unit);

                DisposableUtils.replace(this, d);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // Example: after two items index is 2 and a task for 2 is pending; a third item makes
            // it 3, so that task finds 2 != 3 and does nothing.
            final long idx = index + 1;
            index = idx;

            // The item is forwarded before rescheduling, so the wait for the next item starts
            // after downstream returns.
            downstream.onNext(t);

            // 数据每接收一次,旧的就取消,
            scheduleTimeout(idx);
        }


        @Override
        public void onError(Throwable t) {
            if (done) {
                ErrorHooks.onError(t);
                return;
            }
            done = true;

            downstream.onError(t);

            dispose();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            downstream.onComplete();

            dispose();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        public final class TimeoutTask implements Runnable {
            public final long expected;

            public TimeoutTask(long expected) {
                this.expected = expected;
            }

            @Override
            public void run() {
                // Equal only when no item arrived since this task was scheduled.
                if (expected == index) {
                    // done is set before disposing and emitting, so an upstream signal racing the
                    // timeout is dropped.
                    done = true;
                    upstream.dispose();
                    DisposableUtils.dispose(TimeoutObserver.this);

                    downstream.onError(new TimeoutException());

                    worker.dispose();
                }
            }
        }
    }

    /**
     * fallback Observer
     */
    public static final class TimeoutFallbackObserver<T> extends AtomicReference<Disposable>
            implements Observer2<T>, Disposable {

        private static final long serialVersionUID = -4619702551964128179L;

        public final Observer2<? super T> downstream;

        public final long     timeout;
        public final TimeUnit unit;

        public final Scheduler.Worker worker;

        public final ObservableSource<? extends T> fallback;

        public Disposable upstream;

        /**
         * Shared by upstream and fallback; downstream subscribes to the arbiter rather than to
         * this observer.
         */
        public final ObserverArbiter<T> arbiter;

        public volatile long index;

        public volatile boolean done;

        public TimeoutFallbackObserver(Observer2<? super T> actual,
                                long timeout, TimeUnit unit,
                                Scheduler.Worker worker, ObservableSource<? extends T> fallback) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
            this.fallback = fallback;
            this.arbiter = new ObserverArbiter<>(actual, this, 8);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableUtils.validate(this.upstream, d)) {

                this.upstream = d;

                // Downstream is subscribed and the first timeout started only if the arbiter
                // accepts the upstream disposable.
                if (arbiter.setDisposable(d)) {

                    downstream.onSubscribe(arbiter);

                    scheduleTimeout(0L);
                }
            }
        }

        public void scheduleTimeout(final long idx) {
            Disposable d = get();

            if (d != null) {
                d.dispose();
            }

            if (compareAndSet(d, ObservableTimeout.NO_OP)) {

                // 一次数据只有一个超时时间
                d = worker.schedule(new TimeoutFallbackTask(idx), timeout, unit);

                // 原子性操作下更新并添加超时任务
                DisposableUtils.replace(this, d);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            final long idx = index + 1;

            index = idx;

            // 每接收一次数据,  超时任务取消,重新计算
            if (arbiter.onNext(t, upstream)) {
                scheduleTimeout(idx);
            }
        }

        @Override
        public void onError(Throwable t) {

            if (done) {
                ErrorHooks.onError(t);
                return;
            }

            done = true;

            arbiter.onError(t, upstream);

            worker.dispose();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            done = true;

            arbiter.onComplete(upstream);

            // 取消当前任务
            worker.dispose();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        public final class TimeoutFallbackTask implements Runnable {
            public final long expected;

            public TimeoutFallbackTask(long expected) {
                this.expected = expected;
            }

            @Override
            public void run() {

                // 数据接收后,调度超时,超时回调时间内,没有下一次
                if (expected == index) {
                    // done is set first so upstream items arriving after the timeout are dropped
                    // before the fallback takes over.
                    done = true;

                    upstream.dispose();

                    DisposableUtils.dispose(TimeoutFallbackObserver.this);

                    // 执行fallback Observer
                    subscribeFallback();

                    worker.dispose();
                }
            }
        }

        public void subscribeFallback() {
            // Fallback signals go through a new ArbiterObserver over the same arbiter, so the
            // downstream subscribed in onSubscribe keeps receiving items.
            fallback.subscribe(new ArbiterObserver<>(arbiter));
        }
    }
}
