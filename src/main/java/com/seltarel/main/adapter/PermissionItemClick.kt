/*
 * Click callback for one row. Invoking it forwards the clicked view and the bound permission item
 * to the adapter's item listener.
 */
package com.seltarel.main.adapter

import android.view.View
import permission.PermissionItem

internal class PermissionItemClick(
    private val adapter: PermissionListAdapter,
    private val item: PermissionItem,
    private val position: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        adapter.getOnItemClickListener().onItemClick(view, item)
    }
}
