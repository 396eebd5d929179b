/*
 * Fetches the latest use record for an app owner on a given date string, querying on io; the
 * result may be null.
 */
package com.seltarel.quota.repos.local.database

import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import kotlinx.coroutines.withContext

internal suspend fun DatabaseRepository.getRecordForAppByData(appOwnerId: Long, createTime: String): AppUseRecord? {
    return withContext(io) {
        db.todayRecordDao().findLatestRecordByOwnerAndDate(appOwnerId, createTime)
    }
}
