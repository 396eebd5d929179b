/*
 * Looks up a kept app by package name on the io dispatcher.
 */
package com.seltarel.quota.repos.local.database

import kotlinx.coroutines.withContext

internal suspend fun DatabaseRepository.loadAppInfoByPackageName(packageName: String) =
    withContext(io) { db.keepListDao().getByPackageName(packageName) }
