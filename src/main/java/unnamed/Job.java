package unnamed;

/**
 * A unit of work producing an R, made by {@link JobFactory}.
 */
public interface Job<R> {
}
