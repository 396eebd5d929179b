// Stands in for BRV's HoverGridLayoutManager (com.drake.brv, not served): a plain
// GridLayoutManager (group headers scroll with the list) that keeps a position to scroll to
// once laid out.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class HoverGridLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int = 1,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /** Position (-1: none) and offset waiting for the next layout. */
    @JvmField
    var pendingScrollPosition = -1

    @JvmField
    var pendingScrollOffset = Int.MIN_VALUE
}
