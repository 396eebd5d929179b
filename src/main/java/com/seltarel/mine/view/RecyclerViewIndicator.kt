/*
 * Draws a rounded track over the whole view. Once a list is attached, it also draws a thumb on
 * top, sized and placed from the list's horizontal scroll range, extent and offset. The scroll
 * listener only invalidates, so every redraw reads fresh values from the list.
 */
package com.seltarel.mine.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.seltarel.coreui.R

/**
 * A bar under a sideways-scrolling list; its thumb shows which part of the list is in view.
 */
class RecyclerViewIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var recyclerView: RecyclerView? = null

    fun attachTo(rv: RecyclerView) {
        recyclerView = rv
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Using half the height as the corner radius gives both the track and the thumb round
        // ends.
        val r = height / 2f
        paint.color = ContextCompat.getColor(context, R.color.tertiaryContainer)
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), r, r, paint)
        val rv = recyclerView ?: return
        val range = rv.computeHorizontalScrollRange()
        val extent = rv.computeHorizontalScrollExtent()
        // When there is no range, or everything is already in view, only the track is drawn.
        if (range <= 0 || extent >= range) return
        val thumb = width * extent / range.toFloat()
        // Example: width 200, range 1000 and extent 250 give a thumb 50 wide; at offset 375 of the
        // 750 that can scroll, left is 150 × 375 / 750 = 75.
        val left = (width - thumb) * rv.computeHorizontalScrollOffset() / (range - extent).toFloat()
        paint.color = ContextCompat.getColor(context, R.color.primary)
        canvas.drawRoundRect(left, 0f, left + thumb, height.toFloat(), r, r, paint)
    }
}
