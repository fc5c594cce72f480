/*
 * Converts dp to px through DensityUtils and optionally adapts screen density so that the screen
 * width equals 375 dp. setAutoAdapt switches a static flag that both adapt methods read.
 * adaptResources overwrites the given Resources' DisplayMetrics in place. adaptContext returns a
 * new context whose configuration carries the adapted densityDpi.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp → px (DensityUtils) and screen adaptation: with auto-adapt on, adapted resources lay out a
 * 375 dp wide design over the screen width.
 */
public final class DimenUtils {
    private static final float DESIGN_WIDTH_DP = 375f;
    private static boolean autoAdapt;

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public static void setAutoAdapt(boolean enable) {
        autoAdapt = enable;
    }

    public static Resources adaptResources(Activity activity, Resources resources) {
        if (autoAdapt) {
            DisplayMetrics dm = resources.getDisplayMetrics();
            // Example: a screen 1080 px wide gives density 1080 / 375 = 2.88.
            float density = dm.widthPixels / DESIGN_WIDTH_DP;
            // Keeps the font-scale ratio. A scaledDensity of 3.3 over density 3.0 (scale 1.1)
            // becomes 1.1 × 2.88 = 3.168.
            dm.scaledDensity = dm.scaledDensity / dm.density * density;
            dm.density = density;
            // 2.88 × 160 = 460.8 truncates to 460.
            dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
        return resources;
    }

    public static Context adaptContext(Context context) {
        if (!autoAdapt) {
            return context;
        }
        // The configuration is copied, so the original context's configuration is not modified.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        config.densityDpi = (int) (dm.widthPixels / DESIGN_WIDTH_DP * DisplayMetrics.DENSITY_DEFAULT);
        return context.createConfigurationContext(config);
    }
}
