/*
 * List adapter that binds each app record to a row showing its name and a stop-watch switch. The
 * switch's listener is re-created on every bind, so it always refers to the current item.
 */
package com.seltarel.quota.adatper

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seltarel.quota.model.WatchStatus
import com.seltarel.quota.repos.local.database.bean.AppsWithUseRecords
import quota.adapter.KeepAppCheckListener
import app.quota.binding.WatcherItemBaseBinding
import baseadapter.RemindListAdapter2

class KeepListAppAdapter1 @JvmOverloads protected constructor() : RemindListAdapter2(layoutResId = 0) {

    /**
     * Both casts throw ClassCastException if the holder is not a data-binding holder or the item
     * is not an AppsWithUseRecords.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        holder as BaseDataBindingHolder<*>
        val data = item as AppsWithUseRecords

        val binding = holder.dataBinding!! as WatcherItemBaseBinding

        binding.appName.text = data.name

        // Detaching the old listener first keeps the programmatic isChecked change below from
        // firing a listener bound to the item this recycled row showed before.
        binding.stopWatchSwitch.setOnCheckedChangeListener(null)
        // The switch is on only when stopWatch equals WatchStatus.Open.code; any other value
        // leaves it off.
        binding.stopWatchSwitch.isChecked =
            data.stopWatch == WatchStatus.Open.code
        binding.stopWatchSwitch.setOnCheckedChangeListener(KeepAppCheckListener(this,data))

        //执行databing的立即更新操作
        binding.f()
    }
}
