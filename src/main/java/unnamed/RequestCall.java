package unnamed;

/**
 * Handle of a request whose lifecycle {@link ResultCallback2} reports.
 */
public interface RequestCall<T> {
}
