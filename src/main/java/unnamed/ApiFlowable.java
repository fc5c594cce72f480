/*
 * Single value computed lazily from a Callable. flatMap and onErrorReturn each wrap the previous
 * callable in a new one and copy the executor set by subscribeOn. No work happens until the final
 * callable is invoked.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * 单值数据流 (Flowable-like): a deferred value built on the subscribeOn executor.
 */
public class ApiFlowable<T> implements ApiPublisher<T> {

    public interface Function<A, B> {
        B apply(A a) throws Exception;
    }

    private final Callable<T> source;
    /**
     * The default executor runs tasks on the calling thread.
     */
    private Executor executor = Runnable::run;

    private ApiFlowable(Callable<T> source) {
        this.source = source;
    }

    public static <T> ApiFlowable<T> just(T value) {
        return new ApiFlowable<>(() -> value);
    }

    public static <T> ApiFlowable<T> error(Throwable error) {
        return new ApiFlowable<>(() -> {
            // Checked exceptions are rethrown as they are; Errors and other Throwables are wrapped
            // in a RuntimeException, because Callable may only throw Exception.
            throw error instanceof Exception ? (Exception) error : new RuntimeException(error);
        });
    }

    public ApiFlowable<T> subscribeOn(Executor executor) {
        // Changes this instance and returns it, rather than a copy.
        this.executor = executor;
        return this;
    }

    public <R> ApiFlowable<R> flatMap(Function<T, ApiFlowable<R>> mapper) {
        // The inner flowable's source is called within the same call, so its own subscribeOn
        // executor is never read.
        ApiFlowable<R> next = new ApiFlowable<>(() -> mapper.apply(source.call()).source.call());
        next.executor = executor;
        return next;
    }

    public ApiFlowable<T> onErrorReturn(Function<Throwable, T> fallback) {
        ApiFlowable<T> next = new ApiFlowable<>(() -> {
            try {
                return source.call();
            } catch (Exception e) {
                // Only an Exception is caught; an Error still propagates past the fallback.
                return fallback.apply(e);
            }
        });
        next.executor = executor;
        return next;
    }
}
