/*
 * Reads an app's use record for the given day string on the io dispatcher; the result may be null.
 */
package com.seltarel.quota.repos.local.database

import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import kotlinx.coroutines.withContext

internal suspend fun DatabaseRepository.loadTodayUseRecordOfApp(appId: Long, today: String): AppUseRecord? {
    return withContext(io) {
        db.todayRecordDao().getRecordByOwnerAndDate(appId, today)
    }
}
