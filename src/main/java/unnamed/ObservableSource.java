package unnamed;

/**
 * Source of values for an {@link Observer2}.
 */
public interface ObservableSource<T> {
    void subscribe(Observer2<? super T> observer);
}
