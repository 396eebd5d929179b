/*
 * Derives colors from an ARGB int: lightening keeps the alpha, and changing the alpha keeps the
 * RGB channels.
 */
package util

import android.graphics.Color

object ColorUtils {

    /**
     * 把颜色向白色提亮；factor 越小越亮，1 为原色
     */
    @JvmStatic
    fun brighter(color: Int, factor: Float): Int {
        // Moves each channel toward 255: c = 100 with factor 0.5 gives 255 - 77.5, truncated to
        // 177.
        fun channel(c: Int) = (255 - (255 - c) * factor).toInt().coerceIn(0, 255)
        return Color.argb(Color.alpha(color), channel(Color.red(color)), channel(Color.green(color)), channel(Color.blue(color)))
    }

    /**
     * 设置颜色的透明度，alpha 取 0..1
     */
    @JvmStatic
    fun applyAlpha(color: Int, alpha: Float): Int =
        Color.argb((255 * alpha).toInt().coerceIn(0, 255), Color.red(color), Color.green(color), Color.blue(color))
}
