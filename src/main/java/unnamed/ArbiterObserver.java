/*
 * Forwards each signal to the shared arbiter together with the Disposable received in onSubscribe,
 * so the arbiter can tell which subscription sent it.
 */
package unnamed;

/**
 * Feeds a source's signals into an {@link ObserverArbiter}, tagged with that source's Disposable.
 */
public final class ArbiterObserver<T> implements Observer2<T> {
    public final ObserverArbiter<T> arbiter;
    private Disposable upstream;

    public ArbiterObserver(ObserverArbiter<T> arbiter) {
        this.arbiter = arbiter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored before anything else, because a signal arriving before onSubscribe would carry
        // null.
        upstream = d;
        arbiter.setDisposable(d);
    }

    @Override
    public void onNext(T t) {
        arbiter.onNext(t, upstream);
    }

    @Override
    public void onError(Throwable e) {
        arbiter.onError(e, upstream);
    }

    @Override
    public void onComplete() {
        arbiter.onComplete(upstream);
    }
}
