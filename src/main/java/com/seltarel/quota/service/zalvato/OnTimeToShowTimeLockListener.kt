/*
 * Callback given an App and an AppUseRecord through showTimeLock; @Keep keeps it through
 * shrinking.
 */
package com.seltarel.quota.service.zalvato

import androidx.annotation.Keep

import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord

@Keep
interface OnTimeToShowTimeLockListener {
    fun showTimeLock(app: App, appUseRecord: AppUseRecord)
}
