/*
 * Creates a Job for a given signature and is told whether its result may be cached.
 */
package unnamed;

public interface JobFactory<R> {
    Job<R> create(JobSignature signature, boolean isCacheable);
}
