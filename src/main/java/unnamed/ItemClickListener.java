/*
 * Receives row taps by position; long presses stay unconsumed unless a listener overrides them.
 */
package unnamed;

/**
 * 列表条目点击监听。
 */
public interface ItemClickListener {
    void onItemClick(int position);

    /** 默认不消费长按。 */
    default boolean onItemLongClick(int position) {
        return false;
    }
}
