/*
 * Counts how long one app is used each day, adding one to today's spend counter about once a
 * second while the task runs. startTask opens a usage-history row, then loops: it reads today's
 * use record and creates the day's records first if none exist. Each pass goes to
 * updateAppUseRecord, which inserts or updates the record and notifies the listener. stopTask
 * closes the history row opened by startTask by filling in its end time.
 */
package com.seltarel.quota.service.zalvato.task

import com.seltarel.quota.repos.QuotaDataRepository
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.service.zalvato.OnSpendTimeOfTodayChangedListener
import com.seltarel.utils.AppUtils
import base.BaseTask
import dagger.hilt.android.EntryPointAccessors
import entrypoint.QuotaEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger
import com.seltarel.quota.repos.local.database.entities.AppUsageRecord
import com.seltarel.quota.repos.local.database.entities.RemindItem

/**
 * 应用使用时间守护计时任务
 */
class GuardZalvaToTask(
    private val mRepository: QuotaDataRepository
) : BaseTask() {
    private val mTag = GuardZalvaToTask::class.java.simpleName

    /**
     * Optional; it is checked with isInitialized, so leaving it unset just means no callbacks.
     */
    lateinit var mOnSpendTimeOfTodayChangedListener: OnSpendTimeOfTodayChangedListener

    /**
     * Set by startTask; stopTask uses it to find today's history row.
     */
    private var currentAppId = -1L

    /**
     * Lets stopTask close the history only once per run; startTask clears it.
     */
    @Volatile
    private var stopping = false

    override suspend fun startTask(app: App) {
        stopping = false
        currentAppId = app.id

        val instance: Calendar = Calendar.getInstance(Locale.CHINA)
        val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        var dayTime: String = format.format(instance.time)
        // Opens a history row with the current millis as its start; stopTask later fills its end
        // time.
        mRepository.insertAppUseHistory(
            AppUsageRecord(app.id, app.name, System.currentTimeMillis(), dayTime)
        )

        // Throws here, before the loop, if the repository returns null.
        val remindList = mRepository.getRemindsListOfApp(app.id)!!
        // There is no break; the loop leaves only through an exception, including coroutine
        // cancellation raised at delay.
        while (true) {
            // Recomputed each pass so that the record key moves to the new day after midnight.
            dayTime = format.format(Calendar.getInstance(Locale.CHINA).time)
            var useRecord = mRepository.getUseRecord(app.id, dayTime)
            if (useRecord == null) {
                // No record for today yet: create today's records of the kept apps, then read the record again for the current date
                val entry = EntryPointAccessors.fromApplication(AppUtils.getContext(), QuotaEntryPoint::class.java)
                useRecord = entry.quotaDataRepository().run {
                    completionAppToadyUsageRecord()
                    val instance: Calendar = Calendar.getInstance(Locale.CHINA)
                    val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    dayTime = format.format(instance.time)
                    mRepository.getUseRecord(app.id, dayTime)
                }
            }

            // useRecord can still be null here; updateAppUseRecord then inserts a fresh row.
            updateAppUseRecord(app, useRecord, remindList, dayTime)
            delay(1000)
        }
    }

    override suspend fun stopTask() {
        if (stopping) return
        stopping = true
        mRepository.getTodayAppUseHistory(currentAppId)?.let { quota ->
            if (quota.endTime == 0L) {
                mRepository.updateAppLatestUseHistoryEndTime(currentAppId)
            }
        }
    }

    /**
     * 定时更新使用应用使用时间记录
     */
    private suspend fun updateAppUseRecord(
        app: App,
        useRecord: AppUseRecord?,
        remindList: List<RemindItem>,
        dayTime: String
    ) {
        if (useRecord == null) {
            val record =
                AppUseRecord(
                    appOwnerId = app.id,
                    quotaDurationEveryDay = 0,
                    createTime = dayTime
                )
            Logger.log(mTag, "为应用插入一条新使用记录:$record")
            mRepository.insertUseRecord(record)
        } else {
            // Adds one tick to spendTimeToday and writes quotaDurationEveryDay and openTimesToday
            // as 0.
            val newRecord =
                useRecord.copy(
                    quotaDurationEveryDay = 0,
                    spendTimeToday = useRecord.spendTimeToday + 1,
                    openTimesToday = 0,
                    createTime = dayTime
                )
            Logger.log(mTag, "更新应用使用记录:记录Id=${newRecord.id}，数据=$newRecord")
            // The listener receives the record as it was read, before this tick, and runs before
            // the update is saved.
            withContext(dispatcher) {
                if (::mOnSpendTimeOfTodayChangedListener.isInitialized) {
                    mOnSpendTimeOfTodayChangedListener.onChanged(app, useRecord, remindList)
                }
            }
            mRepository.updateAppUseRecord(newRecord)
        }
        Logger.log(mTag, "守护模式计时中${ Thread.currentThread().name }")
    }
}
