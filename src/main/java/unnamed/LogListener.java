package unnamed;

/**
 * Receives every line AppLogger prints.
 */
public interface LogListener {
    void onLog(LogItem item);
}
