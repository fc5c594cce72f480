/*
 * A one-shot latch released either by an error, which is stored first, or by a plain run; waiters
 * then check error.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingErrorHandler extends CountDownLatch implements Consumer<Throwable>, Action {

    public Throwable error;

    public BlockingErrorHandler() {
        super(1);
    }

    @Override
    public void accept(Throwable throwable) {
        error = throwable;

        countDown();
    }

    @Override
    public void run() {
        countDown();
    }
}
