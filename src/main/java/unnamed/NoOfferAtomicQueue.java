/*
 * Abstract queue base carrying AtomicInteger state; offer always throws
 * UnsupportedOperationException, and subclasses supply the rest of Queue.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferAtomicQueue<T> extends AtomicInteger implements Queue<T> {

    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
