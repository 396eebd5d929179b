// Stands in for BRV's HoverLinearLayoutManager (com.drake.brv, not served): a plain
// LinearLayoutManager (group headers scroll with the list) that keeps a position to scroll to
// once laid out.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class HoverLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /** Position (-1: none) and offset waiting for the next layout. */
    @JvmField
    var pendingScrollPosition = -1

    @JvmField
    var pendingScrollOffset = Int.MIN_VALUE
}
