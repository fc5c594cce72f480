/*
 * Immutable loading flag paired with a message of any type; the no-argument form means hidden with
 * no message.
 */
package unnamed;

/**
 * Loading on/off with its message.
 */
public class LoadingState<T> {
    private final boolean showing;
    private final T message;

    /** hide */
    public LoadingState() {
        this(false, null);
    }

    public LoadingState(boolean showing, T message) {
        this.showing = showing;
        this.message = message;
    }

    public boolean isShowing() {
        return showing;
    }

    public T getMessage() {
        return message;
    }

    /**
     * Returns the same value as isShowing.
     */
    public boolean isLoading() {
        return showing;
    }
}
