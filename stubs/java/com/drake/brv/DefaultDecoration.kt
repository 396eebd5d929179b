// Stands in for BRV's DefaultDecoration (com.drake.brv, not served): a one-pixel line between
// rows, in a colour, with side margins.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * The line thickness is fixed at one pixel here, while BRV's DefaultDecoration lets the divider
 * size be set.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** Whether a line is drawn above the first row / below the last row. */
    var startVisible = false
    var endVisible = false

    private val paint = Paint()
    private val size = 1
    private var marginStart = 0
    private var marginEnd = 0

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        val density = if (dp) context.resources.displayMetrics.density else 1f
        marginStart = (start * density).roundToInt()
        marginEnd = (end * density).roundToInt()
    }

    private fun hasLineBelow(position: Int, count: Int) = position < count - 1 || endVisible

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        outRect.set(0, if (position == 0 && startVisible) size else 0, 0, if (hasLineBelow(position, count)) size else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val left = (child.left + marginStart).toFloat()
            val right = (child.right - marginEnd).toFloat()
            if (position == 0 && startVisible) {
                canvas.drawRect(left, (child.top - size).toFloat(), right, child.top.toFloat(), paint)
            }
            if (hasLineBelow(position, count)) {
                canvas.drawRect(left, child.bottom.toFloat(), right, (child.bottom + size).toFloat(), paint)
            }
        }
    }
}
