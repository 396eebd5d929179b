// Stands in for BRV's HoverStaggeredGridLayoutManager (com.drake.brv, not served): a plain
// StaggeredGridLayoutManager (group headers scroll with the list) that keeps a position to scroll to
// once laid out.
package com.drake.brv.layoutmanager

import androidx.recyclerview.widget.StaggeredGridLayoutManager

open class HoverStaggeredGridLayoutManager (spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    /** Position (-1: none) and offset waiting for the next layout. */
    @JvmField
    var pendingScrollPosition = -1

    @JvmField
    var pendingScrollOffset = Int.MIN_VALUE
}
