package unnamed;

/**
 * 数字转换
 */
public final class NumberUtils {
    /**
     * Text that is not a whole number gives 0.
     */
    public static long toLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0L;
        }
    }
}
