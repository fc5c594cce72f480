/*
 * Converts an ApiFlowable of one type into a publisher of another type.
 */
package unnamed;

/**
 * ApiFlowable 的变换 (FlowableTransformer)
 */
public interface ApiTransformer<Up, Down> {
    ApiPublisher<Down> apply(ApiFlowable<Up> upstream);
}
