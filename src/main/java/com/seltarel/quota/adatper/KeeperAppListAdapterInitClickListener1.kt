/*
 * Click handler for one row of KeeperAppListAdapter. On click it passes the view and the row's
 * item to the adapter's itemClickListener, cast to an item-click callback; if that listener is
 * null, nothing happens.
 */
package com.seltarel.quota.adatper

import android.view.View
import callback.ItemClickCallback
import com.seltarel.quota.repos.local.database.bean.AppsWithLatestUseRecordAndOpenTimes

internal class KeeperAppListAdapterInitClickListener1(
    adapter: KeeperAppListAdapter,
    item: AppsWithLatestUseRecordAndOpenTimes,
    position: Int,
) : (View) -> Unit {

    private val adapter0 = adapter
    private val item0 = item
    private val p0 = position

    override fun invoke(v: View) {
        // The listener is read at click time, not at construction, so a callback set after binding
        // is still used.
        this.adapter0.let { adapter ->
            item0.let { item ->
                @Suppress("UNCHECKED_CAST")
                (adapter.itemClickListener as ItemClickCallback<AppsWithLatestUseRecordAndOpenTimes>?)?.onItemClick(v, item)
            }
        }
    }

}
