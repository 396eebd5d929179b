/*
 * Click callback for one row that forwards the clicked view and bound menu item to the adapter's
 * listener.
 */
package com.seltarel.mine.adapter

import android.view.View
import menu.MenuItem

internal class MenuItemClick(
    private val adapter: SecondaryMenuListAdapter,
    private val item: MenuItem,
    private val position: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        adapter.getOnItemClickListener().onItemClick(view, item)
    }
}
