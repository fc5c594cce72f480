package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for Disposables kept in an AtomicReference; DISPOSED marks a slot that was disposed.
 */
public final class DisposableUtils {
    public static final Disposable DISPOSED = () -> { };

    /**
     * True when next may become the upstream; a second one is disposed and reported.
     */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            ErrorHooks.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            ErrorHooks.onError(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }

    /**
     * Puts d into the slot without disposing the old value; a disposed slot disposes d instead.
     */
    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /**
     * Marks the slot disposed and disposes what it held; false when it was already disposed.
     */
    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }
}
