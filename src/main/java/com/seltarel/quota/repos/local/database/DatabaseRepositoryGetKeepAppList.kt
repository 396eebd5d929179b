package com.seltarel.quota.repos.local.database

import com.seltarel.quota.repos.local.database.entities.App
import kotlinx.coroutines.withContext

/**
 * Reads the stored valid apps on the IO dispatcher.
 */
internal suspend fun DatabaseRepository.getKeepAppList() : List<App> {
    return withContext(ioDispatcher) { database.appDao().getAllValid() }
}
