package unnamed;

import android.os.Bundle;

/**
 * Result callback (also named Callback): call(value); a fragment result arrives as its data Bundle.
 */
public interface ResultCallback<T> {
    void call(T value);

    @SuppressWarnings("unchecked")
    default void onResult(int requestCode, int resultCode, Bundle data) {
        call((T) data);
    }
}
