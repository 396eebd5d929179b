/*
 * Callback handed an App, an AppUseRecord and a list of RemindItem in one onChanged call; @Keep
 * keeps shrinking from dropping it.
 */
package com.seltarel.quota.service.zalvato

import androidx.annotation.Keep

import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord

import com.seltarel.quota.repos.local.database.entities.RemindItem

@Keep
interface OnRemainTimeOfTodayChangedListener {
    fun onChanged(app: App,
                  appUseRecord: AppUseRecord,
                  remindItems: List<RemindItem>)
}
