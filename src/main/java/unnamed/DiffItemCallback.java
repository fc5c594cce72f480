package unnamed;

/**
 * 自定义条目比较，供 DiffCallback 使用。
 */
public interface DiffItemCallback<T> {
    boolean itemsEqual(T oldItem, T newItem);

    boolean contentsEqual(T oldItem, T newItem);

    default boolean areItemsTheSame(T oldItem, T newItem) {
        return itemsEqual(oldItem, newItem);
    }

    default boolean areContentsTheSame(T oldItem, T newItem) {
        return contentsEqual(oldItem, newItem);
    }
}
