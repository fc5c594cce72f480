/*
 * Wraps a downstream Observer2 behind one lock: the done flag drops onNext and onComplete after
 * the first terminal signal, and a second error goes to ErrorHooks rather than being lost.
 * onSubscribe is passed on unconditionally.
 */
package unnamed;

/**
 * Delivers signals to downstream one at a time, even from several threads; nothing after a terminal signal.
 */
public final class SerializingObserver<T> implements Observer2<T> {
    public final Observer2<? super T> downstream;
    /**
     * Read and written only inside synchronized methods, so it needs no volatile.
     */
    private boolean done;

    public SerializingObserver(Observer2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public synchronized void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public synchronized void onNext(T t) {
        if (!done) {
            downstream.onNext(t);
        }
    }

    @Override
    public synchronized void onError(Throwable e) {
        if (done) {
            ErrorHooks.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public synchronized void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }
}
