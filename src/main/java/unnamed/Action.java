package unnamed;

/**
 * Runs without a value, e.g. on completion.
 */
public interface Action {
    void run();
}
