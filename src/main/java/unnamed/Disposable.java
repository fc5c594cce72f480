package unnamed;

/**
 * A resource or subscription that can be released.
 */
public interface Disposable {
    void dispose();
}
