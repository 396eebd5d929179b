/*
 * Builds a solid GradientDrawable, either with one uniform radius or with four separate corner
 * radii.
 */
package drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import util.dp

/**
 * A filled background with rounded corners (dp): [cornerRadius] for all four, or one per corner.
 */
fun setDrawable(
    solidColor: Int,
    cornerRadius: Int = 0,
    cornerTopLeft: Int = 0,
    cornerTopRight: Int = 0,
    cornerBottomLeft: Int = 0,
    cornerBottomRight: Int = 0
): Drawable = GradientDrawable().apply {
    setColor(solidColor)
    // A nonzero cornerRadius wins and the per-corner values are ignored. For example, cornerRadius
    // 0 with cornerTopLeft 8 rounds only the top-left corner.
    if (cornerRadius != 0) {
        this.cornerRadius = dp(cornerRadius).toFloat()
    } else {
        val tl = dp(cornerTopLeft).toFloat()
        val tr = dp(cornerTopRight).toFloat()
        val bl = dp(cornerBottomLeft).toFloat()
        val br = dp(cornerBottomRight).toFloat()
        // GradientDrawable reads x,y pairs clockwise: top-left, top-right, bottom-right,
        // bottom-left.
        cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
    }
}
