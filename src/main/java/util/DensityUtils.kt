package util

import android.content.res.Resources
import android.util.DisplayMetrics
import kotlin.math.roundToInt

/** Screen size and dp to pixel conversion, from the system's display metrics. */
object DensityUtils {

    /**
     * Uses the system resources, so no application context is needed.
     */
    @JvmStatic
    fun getDisplayMetrics(): DisplayMetrics = Resources.getSystem().displayMetrics

    /**
     * Rounds to nearest: 10 dp at density 2.75 gives 28 px.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * getDisplayMetrics().density).roundToInt()
}

fun dp(value: Int): Int = DensityUtils.dpToPx(value)

fun dpToPx(value: Int): Int = DensityUtils.dpToPx(value)

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = DensityUtils.dpToPx(this)
