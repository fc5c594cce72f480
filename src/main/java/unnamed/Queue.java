package unnamed;

/**
 * Minimal queue contract: offer a value.
 */
public interface Queue<T> {
    boolean offer(T value);
}
