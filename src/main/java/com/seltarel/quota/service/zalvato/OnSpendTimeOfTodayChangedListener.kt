/*
 * Callback whose onChanged takes the same App, AppUseRecord and RemindItem list as the
 * remaining-time listener, kept by @Keep.
 */
package com.seltarel.quota.service.zalvato

import androidx.annotation.Keep

import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord

import com.seltarel.quota.repos.local.database.entities.RemindItem

@Keep
interface OnSpendTimeOfTodayChangedListener {
    fun onChanged(app: App, appUseRecord: AppUseRecord, remindItems: List<RemindItem>)
}
