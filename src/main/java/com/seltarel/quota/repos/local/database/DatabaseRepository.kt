package com.seltarel.quota.repos.local.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseRepository(private val database: QuotaDatabase) {

    /**
     * Runs the count off the main thread; true when at least one record matches both the owner id
     * and the given date string.
     */
    suspend fun haveRecordToady(appOwnerId: Long, today: String): Boolean = withContext(Dispatchers.IO) {
        database.todayRecordDao().countRecordsByOwnerAndDate(appOwnerId, today) > 0
    }

    suspend fun isInKeepList(packageName: String): Boolean = withContext(Dispatchers.IO) {
        database.keepListDao().countByPackageName(packageName) > 0
    }
}
