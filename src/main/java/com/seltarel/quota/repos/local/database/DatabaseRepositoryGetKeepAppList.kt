/*
 * Loads the keep list's valid apps from the DAO on the io dispatcher.
 */
package com.seltarel.quota.repos.local.database

import com.seltarel.quota.repos.local.database.entities.App
import kotlinx.coroutines.withContext

internal suspend fun DatabaseRepository.loadKeepAppList() : List<App> {
    return withContext(io) { db.keepListDao().getAllValid() }
}
