package com.seltarel.quota.adatper

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.seltarel.quota.repos.local.database.bean.AppsWithLatestUseRecordAndOpenTimes

/**
 * Same as the item listener, but for the icon; the position is not used.
 */
internal class KeeperAppListAdapterInitClickListener2(
    adapter: KeeperAppListAdapter,
    item: AppsWithLatestUseRecordAndOpenTimes,
    position: Int,
) : (ImageFilterView) -> Unit {

    private val adapter0 = adapter
    private val item0 = item
    private val p0 = position

    override fun invoke(v: ImageFilterView) {

        // Nothing happens if no icon click callback is set.
        adapter0.let { adapter ->
            item0.let { item ->
                adapter.iconClickCallback?.onIconClick(v, item)
            }
        }
    }
}
