// Stands in for UltimateBarX's Java entry (com.zackratos.ultimatebarx, not served).
package com.zackratos.ultimatebarx.ultimatebarx.java

import android.annotation.SuppressLint
import android.view.View

object UltimateBarX {

    /** Moves [view]'s content below the status bar: its top padding (and a fixed height) grow by the bar's height. */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun addStatusBarTopPadding(view: View) {
        val res = view.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) res.getDimensionPixelSize(id) else 0
        view.layoutParams?.let { if (it.height > 0) it.height += height }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
