package util

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Size conversions.
 */
object DimensionUtils {
    /**
     * [dp] density-independent pixels in pixels at the screen's density.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
