/*
 * Function object bound to one list item: calling it with the clicked view passes that view and
 * the item to the adapter's click listener.
 */
package com.seltarel.quota.adatper

import android.view.View
import com.seltarel.quota.model.vo.PermissionEntity

class PermissionItemClickAction(
    private val adapter: PermissionListAdapter,
    private val item: PermissionEntity,
    private val position: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        adapter.clickListener.onItemClick(view, item)
    }
}
