package unnamed;

/**
 * 数据源 (Publisher)
 */
public interface ApiPublisher<T> {
}
