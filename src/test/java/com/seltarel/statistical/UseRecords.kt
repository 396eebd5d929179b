package com.seltarel.statistical

import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUsageRecord
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import entrypoint.QuotaEntryPoint
import kotlinx.coroutines.runBlocking
import util.DateUtils

/** Use records of three kept apps, made through the quota database's DAOs as the keeping service makes them. */
object UseRecords {
    val today: String get() = DateUtils.today()
    val yesterday: String get() = DateUtils.shiftDate(today, -1)

    /** Today: A 30 min in one open, B 20 min in three, C 10 min in two. Yesterday: C 50 min in two. */
    fun make() = runBlocking {
        val repo = EntryPointAccessors.fromApplication(AppUtils.getApp(), QuotaEntryPoint::class.java)
            .quotaDataRepository().databaseRepository
        repo.createKeepTask(listOf("A", "B", "C").map { App("app$it", "pkg.$it", 3600, KeepMode.HostMode.value) }, null)
        // Sorting by package name ties a, b, c to pkg.A, pkg.B, pkg.C whatever order the list
        // comes in.
        val (a, b, c) = repo.getKeepAppList().sortedBy { it.packageName }
        listOf(a to 30, b to 5, b to 5, b to 10, c to 4, c to 6, c to 25, c to 25).forEachIndexed { i, (app, minutes) ->
            val start = 1_000_000L * (i + 1)
            // The first six records fall today (A 30, B 5 + 5 + 10 = 20, C 4 + 6 = 10 minutes);
            // the last two, C's 25 + 25 = 50, fall yesterday.
            val date = if (i < 6) today else yesterday
            repo.insertAppUseHistory(AppUsageRecord(0, app.id, app.name, start, start + minutes * 60_000L, date))
        }
    }
}
