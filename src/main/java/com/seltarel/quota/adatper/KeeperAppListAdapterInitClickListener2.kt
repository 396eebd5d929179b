/*
 * Child-view click handler for one row of KeeperAppListAdapter. On click it passes the clicked
 * view and the row's item to the adapter's childClickListener, cast to an item-child-click
 * callback. The callback is looked up when the click happens.
 */
package com.seltarel.quota.adatper

import android.view.View
import callback.ItemChildClickCallback
import com.seltarel.quota.repos.local.database.bean.AppsWithLatestUseRecordAndOpenTimes

internal class KeeperAppListAdapterInitClickListener2(
    adapter: KeeperAppListAdapter,
    item: AppsWithLatestUseRecordAndOpenTimes,
    position: Int,
) : (View) -> Unit {

    private val adapter0 = adapter
    private val item0 = item
    private val p0 = position

    override fun invoke(v: View) {

        // Nothing happens if no child click callback is set.
        adapter0.let { adapter ->
            item0.let { item ->
                @Suppress("UNCHECKED_CAST")
                (adapter.childClickListener as ItemChildClickCallback<AppsWithLatestUseRecordAndOpenTimes>?)?.onItemChildClick(v, item)
            }
        }
    }
}
