package com.seltarel.quota.repos.local.database

import android.app.Application
import androidx.paging.PagingSource
import androidx.room.Room
import com.seltarel.quota.model.AppEnableStatus
import com.seltarel.quota.repos.QuotaDataRepository
import com.seltarel.utils.AppUtils
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUsageRecord
import com.seltarel.quota.repos.local.database.entities.RemindItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Runs DatabaseRepository against an in-memory Room QuotaDatabase under a plain Application. The
 * first test covers keeping an app, keeping it again, use history, logical delete and clearing the
 * tables. The second covers the app count limit and the paged keep list through
 * QuotaDataRepository. Each test builds its own database and closes it at the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseRepositoryTest {

    @Test
    fun createKeepTaskKeepsAppWithRemindsAndTodayRecord() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuotaDatabase::class.java).build()
        val repo = DatabaseRepository(db, Dispatchers.IO)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

        repo.createKeepTask(
            listOf(App("微信", "com.tencent.mm", 3600, KeepMode.HostMode.value, 600)),
            listOf(RemindItem(remindTime = 1800, content = "已用半小时"))
        )
        val app = repo.getKeepAppList().single()
        // Keeping an app creates today's record with the remaining time set to the app's limit of
        // 3600 s, and stores its remind at 1800 s.
        assertEquals(3600, repo.getTodayUseRecordOfApp(app.id, today)!!.remainingTimeToday)
        assertEquals(listOf(1800), repo.getRemindsListOfApp(app.id).map { it.remindTime })

        // Kept again the same day: the app row and today's record are reused, not duplicated.
        repo.createKeepTask(listOf(App("微信", "com.tencent.mm", 1200, KeepMode.HostMode.value, 600)), null)
        assertEquals(1, repo.getKeepAppCount())
        // The reused record takes the new limit of 1200 as its remaining time.
        assertEquals(1200, repo.getTodayUseRecordOfApp(app.id, today)!!.remainingTimeToday)

        // The session starts at 1000 with no end. Closing its latest history makes it count as one
        // open in the day's summary.
        repo.insertAppUseHistory(AppUsageRecord(app.id, app.name, 1_000L, today))
        repo.updateAppLatestUseHistoryEndTime(app.id)
        assertEquals(1, repo.getAppsWithUseDurationAndOpenTimes(today).single().openTimes)

        repo.logicDelete(app.id)
        // After logicDelete, the app is no longer in the keep list.
        assertEquals(0, repo.getKeepAppList().size)

        // Clearing empties the app rows together with the reminds and records that point at them.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        assertEquals(0, repo.getRemindsListOfApp(app.id).size)
        db.close()
    }

    @Test
    fun keepListPagesAndAppCountLimit() = runBlocking {
        AppUtils.init(RuntimeEnvironment.getApplication())
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuotaDatabase::class.java).build()
        val repo = QuotaDataRepository(DatabaseRepository(db, Dispatchers.IO))
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        // Three apps with limits of 600, 1200 and 1800 s.
        repo.databaseRepository.createKeepTask((1..3).map { App("app$it", "pkg.app$it", 600 * it, KeepMode.HostMode.value, 60) }, null)

        // Restricted user allowed 2 apps: the third is disabled; a pro user gets it back.
        repo.checkLimitAppLegitimacy(true, 2)
        assertEquals(listOf(1, 1, 2), repo.databaseRepository.getKeepAppList().map { it.enable })
        repo.checkLimitAppLegitimacy(false, 2)
        assertEquals(AppEnableStatus.Enable.code, repo.databaseRepository.getKeepAppList()[2].enable)

        val page = db.keepListDao().getKeepApps(today)
            .load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(600, 1200), page.data.map { it.remainingTimeToday })
        assertEquals(2, page.nextKey)
        db.close()
    }
}
