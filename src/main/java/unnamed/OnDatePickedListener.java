package unnamed;

/**
 * 日期选中回调（年、月 1-12、日）。
 */
public interface OnDatePickedListener extends com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener {
}
