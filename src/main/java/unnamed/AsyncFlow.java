/*
 * Runs a Callable once on the subscribeOn executor and hands its single result, or its exception,
 * to callbacks on the observeOn executor. Both executors default to running inline, so without
 * subscribeOn or observeOn everything happens synchronously on the subscribing thread.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * 在 subscribeOn 的线程执行 Callable, 在 observeOn 的线程回调结果 (one value, then complete).
 */
public class AsyncFlow<T> {

    public interface Consumer<T> {
        void accept(T t) throws Exception;
    }

    public interface Action {
        void run() throws Exception;
    }

    private final Callable<T> callable;
    private Executor subscribeOn = Runnable::run;
    private Executor observeOn = Runnable::run;

    protected AsyncFlow(Callable<T> callable) {
        this.callable = callable;
    }

    public static <T> AsyncFlow<T> fromCallable(Callable<T> callable) {
        return new AsyncFlow<>(callable);
    }

    public AsyncFlow<T> subscribeOn(Executor executor) {
        subscribeOn = executor;
        return this;
    }

    public AsyncFlow<T> observeOn(Executor executor) {
        observeOn = executor;
        return this;
    }

    public void subscribe(Consumer<T> onNext, Consumer<Throwable> onError, Action onComplete) {
        subscribeOn.execute(() -> {
            try {
                T value = callable.call();
                // observeOn is read when the callable finishes, not when subscribe is called.
                observeOn.execute(() -> {
                    try {
                        // If onNext or onComplete throws, onComplete is skipped and onError
                        // receives that exception, so onError can follow onNext.
                        onNext.accept(value);
                        onComplete.run();
                    } catch (Exception e) {
                        deliverError(onError, e);
                    }
                });
            } catch (Exception e) {
                observeOn.execute(() -> deliverError(onError, e));
            }
        });
    }

    private static void deliverError(Consumer<Throwable> onError, Throwable e) {
        try {
            onError.accept(e);
        } catch (Exception ex) {
            // Exceptions thrown by onError itself are only printed and never rethrown.
            ex.printStackTrace();
        }
    }
}
