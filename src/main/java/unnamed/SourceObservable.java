/*
 * Base for operators over an upstream source; subscribe is final and hands the observer straight
 * to subscribeActual, which subclasses implement and from which they can reach the upstream
 * through the source field.
 */
package unnamed;

/**
 * An operator over an upstream source: subscribing runs subscribeActual.
 */
public abstract class SourceObservable<T, U> implements ObservableSource<U> {
    public final ObservableSource<T> source;

    public SourceObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribe(Observer2<? super U> observer) {
        subscribeActual(observer);
    }

    public abstract void subscribeActual(Observer2<? super U> observer);
}
