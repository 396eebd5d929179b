/*
 * Counts down an app's daily quota while it runs in hosted mode, one pass per second. startTask
 * writes a usage-history row and loads the app's reminders, then loops: each pass reads today's
 * use record and passes it to updateAppUseRecord. That method notifies the listener and saves one
 * more second spent. The loop runs until its coroutine is cancelled. stopTask sets a flag and
 * closes today's open history row.
 */
package com.seltarel.quota.service.zalvato.task

import com.seltarel.quota.repos.QuotaDataRepository
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.service.zalvato.OnRemainTimeOfTodayChangedListener
import com.seltarel.utils.AppUtils
import base.BaseTask
import dagger.hilt.android.EntryPointAccessors
import entrypoint.QuotaEntryPoint
import logging.logD
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.seltarel.quota.repos.local.database.entities.AppUsageRecord
import com.seltarel.quota.repos.local.database.entities.RemindItem

class HostZalvaToTask(mRepository: QuotaDataRepository) : BaseTask() {
    private val repository = mRepository

    private val mTag = HostZalvaToTask::class.java.simpleName

    /**
     * Lets stopTask do its closing work once per start; startTask clears it again.
     */
    private var stopped = false
    /**
     * Id of the app last started, -1 before any start; stopTask uses it to find today's history
     * row.
     */
    private var appId: Long = -1

    /**
     * If it is never assigned, ticks skip the notification instead of throwing.
     */
    lateinit var mOnRemainTimeOfTodayChangedListener: OnRemainTimeOfTodayChangedListener


    /**
     * 托管模式 倒计时
     */
    override suspend fun startTask(app: App) {
        stopped = false
        this.appId = app.id
        val calendar = Calendar.getInstance(Locale.CHINA)
        val formatToday = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        var today = formatToday.format(calendar.time)
        // 保存配额信息(本地数据)
        repository.insertAppUseHistory(
            AppUsageRecord(
                app.id,
                app.name,
                System.currentTimeMillis(),
                today
            )
        )
        // The reminders are read once per start and then passed unchanged to every tick.
        val remindList = repository.getRemindsListOfApp(app.id)!!

        while (true) {
            // Recomputed on each pass so that, once the date changes, the loop reads and writes
            // the new day's record.
            today = formatToday.format(Calendar.getInstance(Locale.CHINA).time)
            var appUseRecord = repository.getUseRecord(app.id, today)
            // With no record for today, today's records of the kept apps are created before reading
            // again; the record may still be null, and updateAppUseRecord then inserts a fresh one.
            if (appUseRecord == null) {
                // today==null  清空重新来
                val appContext = AppUtils.getApp()
                val repoProvider =
                    EntryPointAccessors.fromApplication(appContext, QuotaEntryPoint::class.java)
                val repo = repoProvider.quotaDataRepository()
                repo.completionAppToadyUsageRecord()
                // 重新获取数据
                val calendar = Calendar.getInstance(Locale.CHINA)
                val formatToday = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                // This today is scoped to the block; the call below receives the outer today from
                // the start of this pass.
                val today = formatToday.format(calendar.time)
                appUseRecord = repository.getUseRecord(app.id, today)
            }
            updateAppUseRecord(app, appUseRecord, remindList, today)
            // Sets the tick to one second and is the suspension point where cancelling the
            // coroutine ends the loop.
            delay(1000)
            logD(mTag, "托管模式倒计时中" + Thread.currentThread().name)
        }
    }


    override suspend fun stopTask() {
        if (stopped) {
            return
        }
        // 停止标记后
        stopped = true
        // A null result means no history row today, so nothing is closed; an end time of 0 marks
        // the row as still open.
        repository.getTodayAppUseHistory(appId)?.let {
            if (it.endTime == 0L) {
                repository.updateAppLatestUseHistoryEndTime(appId)
            }
        }
    }

    private suspend fun updateAppUseRecord(
        app: App,
        appUseRecord: AppUseRecord?,
        remindList: List<RemindItem>,
        today: String
    ) {
        if (appUseRecord == null) {
            // Nothing is counted on this tick; the new row starts with the full quota and the next
            // pass reads it.
            val durationTime = app.quotaDurationEveryDay
            // 表中不存在时 创建
            repository.insertUseRecord(
                AppUseRecord(
                    appOwnerId = app.id, quotaDurationEveryDay = durationTime,
                    remainingTimeToday = durationTime,
                    createTime = today
                )
            )
        } else {
            // The listener sees the record as read, before this tick's change.
            withContext(dispatcher) {
                if (::mOnRemainTimeOfTodayChangedListener.isInitialized) {
                    mOnRemainTimeOfTodayChangedListener.onChanged(app, appUseRecord, remindList);
                }
            }
            // count down one tick
            var newRemain = appUseRecord.remainingTimeToday
            // Remaining time stops at 0 while spent time keeps growing, e.g. with quota 60 and
            // spent 60: spent becomes 61, remaining stays 0, and an overrun of 1 is logged.
            if (newRemain > 0) {
                newRemain--
            }
            val newUseDuration = appUseRecord.spendTimeToday + 1
            val durationTime = app.quotaDurationEveryDay
            if (newUseDuration > durationTime) {
                val newDuration = newUseDuration - durationTime;
                logD(mTag, "今日已超出配额:{$newDuration}")
            } else {
                logD(mTag, "应用今日剩余时长:{$newRemain}")
            }
            // The quota is taken from the app again, so a changed quota is written into the record
            // on the next tick.
            repository.updateAppUseRecord(
                appUseRecord.copy(
                    spendTimeToday = newUseDuration,
                    remainingTimeToday = newRemain,
                    quotaDurationEveryDay = durationTime,
                    createTime = today
                )
            )
            logD(mTag, "托管模式倒计时中");
        }
    }

}
