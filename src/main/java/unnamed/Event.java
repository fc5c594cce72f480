/*
 * Wraps one value. Both getters return the same content, and nothing tracks whether it was
 * consumed.
 */
package unnamed;

/**
 * LiveData 一次性事件内容
 */
public class Event<T> {
    private final T content;

    public Event(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public T getData() {
        return content;
    }
}
