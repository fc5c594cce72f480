/*
 * AsyncFlow subtype whose private constructor lets only code inside TaskFlow create instances.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * = AsyncFlow
 */
public class TaskFlow<T> extends AsyncFlow<T> {
    private TaskFlow(Callable<T> callable) {
        super(callable);
    }
}
