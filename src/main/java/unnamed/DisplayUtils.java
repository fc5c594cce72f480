/*
 * Converts dp to px without a context by delegating to DensityUtils.
 */
package unnamed;

/**
 * = DensityUtils.dp2px
 */
public final class DisplayUtils {

    public static int dp2px(float dp) {
        return DensityUtils.dp2px(dp);
    }
}
