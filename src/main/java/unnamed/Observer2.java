package unnamed;

/**
 * Receives a subscription, then values, then at most one terminal signal.
 */
public interface Observer2<T> {
    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
