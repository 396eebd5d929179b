/*
 * Builds a new GradientDrawable from data-binding attributes and sets it as the view's background,
 * replacing any earlier one. Because requireAll is false, an attribute missing from the layout
 * arrives as null for the nullable parameters and as 0 for the Int radii.
 */
package bindingadapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.BindingAdapter
import util.DensityUtils

/**
 * Gives a view a shape background: fill (a colour or "#RRGGBB"), stroke, and either one corner
 * radius for all corners or one per corner. Sizes are in dp.
 */
object ShapeBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        value = ["strokeWidth", "strokeColor", "solidColor", "radius",
            "topLeftRadius", "topRightRadius", "bottomLeftRadius", "bottomRightRadius"],
        requireAll = false
    )
    fun setShape(
        view: View,
        strokeWidth: Int?,
        strokeColor: Int?,
        solidColor: Any?,
        radius: Int,
        topLeftRadius: Int,
        topRightRadius: Int,
        bottomLeftRadius: Int,
        bottomRightRadius: Int
    ) {
        val shape = GradientDrawable()
        // A solidColor that is neither an Int nor a String leaves the shape unfilled. A String
        // goes through Color.parseColor, which throws on text it cannot parse.
        when (solidColor) {
            is Int -> shape.setColor(solidColor)
            is String -> shape.setColor(Color.parseColor(solidColor))
        }
        // A stroke needs both attributes; with only one of them, no stroke is drawn.
        if (strokeWidth != null && strokeColor != null) {
            shape.setStroke(DensityUtils.dpToPx(strokeWidth), strokeColor)
        }
        // A non-zero radius wins over the four corner attributes: radius 8 gives every corner 8 dp
        // even when topLeftRadius is 4.
        if (radius != 0) {
            shape.cornerRadius = DensityUtils.dpToPx(radius).toFloat()
        } else {
            val tl = DensityUtils.dpToPx(topLeftRadius).toFloat()
            val tr = DensityUtils.dpToPx(topRightRadius).toFloat()
            val bl = DensityUtils.dpToPx(bottomLeftRadius).toFloat()
            val br = DensityUtils.dpToPx(bottomRightRadius).toFloat()
            // Each corner takes an x and a y radius, in the order top-left, top-right,
            // bottom-right, bottom-left, which is why br comes before bl.
            shape.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        }
        view.background = shape
    }
}
