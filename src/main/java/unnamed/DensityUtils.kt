package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * dp → px（DimenUtils / DensityUtils2 / DisplayUtils 同用此实现）。A null context uses the system density;
 * Int results are rounded, Float results exact (Kotlin callers pass them to float setters).
 */
object DensityUtils {

    @JvmStatic
    fun density(context: Context?): Float =
        (context?.resources ?: Resources.getSystem()).displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * density(null) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context?, dp: Int): Int = (dp * density(context) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Float = dp * density(context)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * density(context) + 0.5f).toInt()

    @JvmStatic
    @JvmName("dpToPxF")
    fun dpToPx(context: Context?, dp: Float): Float = dp * density(context)

    @JvmStatic
    fun dip2px(context: Context?, dp: Float): Float = dp * density(context)
}
