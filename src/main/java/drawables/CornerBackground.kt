/*
 * Fill, corner radius and stroke are set once in init; the stroke takes the fill color, so no
 * second color shows.
 */
package drawables

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * 纯色圆角背景：radius 为圆角半径，strokeWidth 为同色描边宽度（都是 px）
 */
class CornerBackground(@ColorInt color: Int, radius: Float, strokeWidth: Int) : GradientDrawable() {
    init {
        setColor(color)
        cornerRadius = radius
        setStroke(strokeWidth, color)
    }
}
