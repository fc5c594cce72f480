package unnamed;

/**
 * = LogListener (the log output held by ConfigHolder).
 */
public interface LogSink extends LogListener {
}
