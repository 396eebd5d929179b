/*
 * Wraps the Room DAOs of QuotaDatabase in suspend functions, and most of them switch to the
 * injected io dispatcher before calling a DAO. Kept apps are read and changed through keepListDao.
 * Each app's daily record, holding its quota and remaining time and keyed by owner id and a
 * yyyy-MM-dd date string, goes through todayRecordDao. Single usage sessions and aggregated stats
 * go through useRecordDao, and reminds through settingDao. Three methods build today's date string
 * the same way, with Locale.CHINA, so the stored and queried dates match.
 * completionAppToadyUsageRecord creates the daily records that updateKeepTask later only updates.
 */
package com.seltarel.quota.repos.local.database

import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.model.WatchStatus
import com.seltarel.quota.repos.local.database.bean.AppUseDurationAndOpenTimes
import com.seltarel.quota.repos.local.database.bean.SumsOfAppUseDurationAndOpenTimes
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.repos.local.database.entities.AppUsageRecord
import com.seltarel.quota.repos.local.database.entities.RemindItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.logD
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * db supplies every DAO. io is the dispatcher for most calls; haveRecordToady and isInKeepList use
 * Dispatchers.IO directly instead.
 */
class DatabaseRepository(val db: QuotaDatabase, val io: CoroutineDispatcher) {

    /**
     * True when todayRecordDao counts at least one record for this owner on the given date string.
     * completionAppToadyUsageRecord relies on it so it does not insert a second record for the
     * day.
     */
    suspend fun haveRecordToady(appOwnerId: Long, today: String): Boolean = withContext(Dispatchers.IO) {
        db.todayRecordDao().countRecordsByOwnerAndDate(appOwnerId, today) > 0
    }

    /**
     * True when at least one keep-list row has this package name.
     */
    suspend fun isInKeepList(packageName: String): Boolean = withContext(Dispatchers.IO) {
        db.keepListDao().countByPackageName(packageName) > 0
    }

    suspend fun getKeepAppList() = withContext(io) {
        loadKeepAppList()
    }

    suspend fun getKeepAppCount() = withContext(io) {
        db.keepListDao().countValid()

    }

    /**
     * Writes through updateApp and does not switch dispatcher itself; updateKeepTask calls it from
     * inside withContext(io).
     */
    suspend fun insertKeepApp(app: App) {
        db.keepListDao().updateApp(app)
    }

    suspend fun getTodayUseRecordOfApp(appId: Long, createDate: String) = withContext(io) {
        loadTodayUseRecordOfApp(appId, createDate)
    }


    suspend fun getAppInfoByPackageName(packageName: String) = withContext(io) {
        loadAppInfoByPackageName(packageName)
    }

    // Creates today's use record for every kept app that has none yet
    suspend fun completionAppToadyUsageRecord() {
        getKeepAppList().forEach { app ->
            val createTime = Calendar.getInstance(Locale.CHINA).let {
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(it.time)
            }
            // The check is made per app, so apps that already have today's record are skipped.
            // Running this a second time on the same day inserts nothing.
            if (!withContext(io) { haveRecordToady(app.id, createTime) }) {
                // A time-lock app gets a record with quota 0, and its remainingTimeToday keeps the
                // constructor default. Any other mode starts with remaining time equal to the
                // daily quota, so a quotaDurationEveryDay of 60 gives remainingTimeToday 60.
                val record = when (app.keepMode) {
                    KeepMode.TimeLockMode.value -> {
                        AppUseRecord(appOwnerId = app.id, quotaDurationEveryDay = 0, createTime = createTime)
                    }
                    else -> {
                        val quotaDurationEveryDay = app.quotaDurationEveryDay
                        AppUseRecord(appOwnerId = app.id, quotaDurationEveryDay = quotaDurationEveryDay, remainingTimeToday = quotaDurationEveryDay, createTime = createTime)
                    }
                }
                insertAppUseRecord(record)
            }

        }
    }

    suspend fun insertAppUseRecord(record: AppUseRecord) {
        withContext(io) {
            db.todayRecordDao().insertRecord(record)
        }
    }

    suspend fun updateAppUseRecord(appUseRecord: AppUseRecord) {
        withContext(io) {
            db.todayRecordDao().updateRecord(appUseRecord)
        }
    }

    suspend fun updateUseLastRemainingTimeStatus(appId: Long, stats: Int) {
        withContext(io) {
            db.keepListDao().updateUseLastRemainingTime(appId, stats)
        }
    }

    /**
     * Looks up the owner's latest usage session for today's date and returns null when there is
     * none. Unlike most methods here, it does not switch dispatcher itself.
     */
    suspend fun getTodayAppUseHistory(ownerId: Long): AppUsageRecord? {
        val createDate = Calendar.getInstance(Locale.CHINA).let {
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(it.time)
        }
        return db.useRecordDao().findLatestUsage(ownerId, createDate)
    }

    suspend fun insertAppUseHistory(appUseHistory: AppUsageRecord) {
        withContext(io) {
            db.useRecordDao().insertUsage(appUseHistory)
        }
    }

    /**
     * Closes today's latest session by stamping endTime with the current wall-clock millis. When
     * the app has no session today, nothing is written.
     */
    suspend fun updateAppLatestUseHistoryEndTime(appId: Long) {
        withContext(io) {
            val latestAppUseHistory = getTodayAppUseHistory(appId)
            if (latestAppUseHistory != null) {
                val endTime = System.currentTimeMillis()
                // copy keeps every other field, including the id, so only endTime differs in the
                // object handed to updateUsage.
                val appUseHistory = latestAppUseHistory.copy(endTime = endTime)
                logD("`updateAppLatestUseHistory`", "使用结束，更新使用记录:$appUseHistory")
                db.useRecordDao().updateUsage(appUseHistory)
            }
        }
    }

    suspend fun getAppUseLastRemainingTimeStatus(appId: Long): Int = withContext(io) {
        db.keepListDao().getUseLastRemainingTime(appId)
    }

    suspend fun getAppsWithOpenTimesDesc(startData: String, endDate: String): List<AppUseDurationAndOpenTimes> =
        withContext(io) {
            db.useRecordDao().getUsageByRange(startData, endDate)
        }

    suspend fun getAppsWithUseDurationAndOpenTimes(date: String): List<AppUseDurationAndOpenTimes> =
        withContext(io) {
            db.useRecordDao().getUsageList(date)
        }

    suspend fun getAppsWithUseDurationDesc(startData: String, endDate: String): List<AppUseDurationAndOpenTimes> =
        withContext(io) {
            db.useRecordDao().getUsageBetween(startData, endDate)
        }


    suspend fun getAppUseHistoryByDate(appId: Long, date: String): List<AppUsageRecord> =
        withContext(io) {
            db.useRecordDao().findUsages(appId, date)
        }


    suspend fun getAppUseRecordsByDate(appId: Long, startDate: String, endDate: String) =
        withContext(io) {
            db.todayRecordDao().findRecordsByOwnerAndDateRange(appId, startDate, endDate)
        }

    suspend fun getAppsTotalUseDurationAndOpenTimes(date: String) = withContext(io) {
        db.useRecordDao().getTotalUsage(date)
    }

    /**
     * Takes two date ranges, the current period and a comparison period, and returns one object
     * holding the duration and open-count sums for both.
     */
    suspend fun getSumsOfAppUseDurationAndOpenTimes(
        startDate: String, endDate: String, samePeriodStartDate: String, samePeriodEndDate: String
    ): SumsOfAppUseDurationAndOpenTimes = withContext(io) {
        db.useRecordDao().getUsageSums(startDate, endDate, samePeriodStartDate, samePeriodEndDate)
    }

    /**
     * Runs createKeepTaskBlock on io; a null remind list is passed on unchanged.
     */
    suspend fun createKeepTask(appList: List<App>, aloneRemainsMap: List<RemindItem>?) {
        withContext(io) {
            createKeepTaskBlock(appList, aloneRemainsMap)
        }
    }

    suspend fun getAppRemindList(appId: Long) = withContext(io) {
        db.settingDao().getRemindsSuspend(appId)
    }

    /**
     * Deletes the app's reminds first, then sets stopWatch to WatchStatus.Close.code. The
     * keep-list row itself is not deleted here.
     */
    suspend fun deleteAppFromKeepTask(appId: Long) {
        withContext(io) {
            db.settingDao().deleteRemindsByOwner(appId)
            db.keepListDao().updateStopWatch(appId, WatchStatus.Close.code)
        }
    }

    /**
     * Saves the app first, then resets today's remaining time to the new daily quota if today's
     * record exists, then replaces all reminds; a null list just clears them.
     */
    suspend fun updateKeepTask(app: App, reminds: List<RemindItem>?) {
        withContext(io) {
            insertKeepApp(app)
            val createTime = Calendar.getInstance(Locale.CHINA).let {
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(it.time)
            }
            // Today's record is only updated when it already exists;
            // completionAppToadyUsageRecord is what creates it.
            val useRecord = getTodayUseRecordOfApp(app.id, createTime)
            logD("updateKeepTask", useRecord.toString())
            // Only remainingTimeToday is reset and the rest of the record is kept. A quota raised
            // to 45 therefore leaves 45 remaining, whatever time was already spent today.
            val updatedRecord = useRecord?.copy(remainingTimeToday = app.quotaDurationEveryDay)
            if (updatedRecord != null) {
                updateAppUseRecord(updatedRecord)
            }
            db.settingDao().apply {
                deleteRemindsByOwner(app.id)
                if (reminds != null) {
                    insertReminds(reminds)
                }
            }
        }
    }

    suspend fun updateWatchStatus(appId: Long, stopWatch: Int) {
        withContext(io) {
            db.keepListDao().updateStopWatch(appId, stopWatch)
        }
    }

    suspend fun getRemindsListOfApp(appId: Long) = withContext(io) {
        db.settingDao().getReminds(appId)
    }

    /**
     * Deletes the whole daily record with this id, not just its remaining time.
     */
    suspend fun clearRemainTime(recordId: Long) {
        withContext(io) {
            db.todayRecordDao().deleteRecordById(recordId)
        }
    }

    suspend fun clearRemind(appId: Long) {
        withContext(io) {
            db.settingDao().clearReminds(appId)
        }
    }

    suspend fun logicDelete(appId: Long) {
        withContext(io) {
            db.keepListDao().markDeleted(appId)
        }
    }

    suspend fun updateAppAutoCloseStatus(appId: Long, autoCloseStatus: Int) {
        withContext(io) {
            db.keepListDao().updateAutoClose(appId, autoCloseStatus)
        }
    }

    /**
     * Returns the autoClose value as getAutoClose reports it, read on io.
     */
    suspend fun getAppAutoCloseStatus(appId: Long) = withContext(io) {
        db.keepListDao().getAutoClose(appId)
    }


}
