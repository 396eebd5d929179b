/*
 * Settles which view owns a drag. On each move it compares horizontal and vertical travel from the
 * down point and sets whether the parent may intercept, and only then does normal dispatch run.
 */
package com.seltarel.common.fixview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/** 处理与ViewPager2之间的滑动冲突：重写dispatchTouchEvent，横向滑动时允许父布局拦截触摸事件 */
class FixedSwipeRefreshLayout4ViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : SwipeRefreshLayout(context, attrs) {

    /**
     * Down point in whole pixels, the reference for every move until the next down.
     */
    private var touchDownX = 0
    private var touchDownY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x.toInt()
                touchDownY = ev.y.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                //横向滑动时允许父布局拦截触摸事件，纵向滑动时禁止
                if (abs(moveX - touchDownX) > abs(moveY - touchDownY)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Equal travel, such as zero in both axes, lands here and blocks the parent.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_UP -> {
                //失焦之后直接允许父布局拦截触摸事件
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Runs for every action, so refresh handling still sees each event.
        return super.dispatchTouchEvent(ev)
    }
}
