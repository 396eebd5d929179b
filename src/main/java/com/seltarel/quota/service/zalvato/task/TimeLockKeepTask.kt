/*
 * Counts down one app's daily allowance, one second per loop pass, while the app runs, and raises
 * the time lock, auto-close or exit notice when the allowance is used up. startTask stores the app
 * and loops once a second: it fetches or creates today's use record, hands it to
 * updateAppUseRecord, and opens a usage-history entry when time remains. updateAppUseRecord and
 * stopTask share autoCloseChecking and timeLockToggle, which decide what a tick at zero does.
 * stopTask closes the open history entry and cancels the scope. Methods that read mRunningApp rely
 * on startTask having set it first.
 */
package com.seltarel.quota.service.zalvato.task

import base.BaseTask
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportmine.service.TimeLockSettingInfoService
import com.seltarel.quota.model.AutoCloseStatus
import com.seltarel.quota.model.UseLastRemainingTimeStatus
import com.seltarel.quota.repos.QuotaDataRepository
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.service.zalvato.OnRemainTimeOfTodayChangedListener
import com.seltarel.quota.service.zalvato.OnTimeToShowTimeLockListener
import com.seltarel.quota.repos.local.database.entities.AppUsageRecord
import com.seltarel.quota.repos.local.database.entities.RemindItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import listener.AppExitListener
import app.autoclose.AutoCloseListener
import logging.logD
import logging.logI

class TimeLockKeepTask(
    private val mRepository: QuotaDataRepository
) : BaseTask() {
    /**
     * Lets stopTask run its body once per start; startTask clears it again.
     */
    private var stopped: Boolean = false
    /**
     * Set on the first tick at zero so the zero-time handling runs once, and cleared by any tick
     * that still has time.
     */
    private var autoCloseChecking = false
    private lateinit var mAppUseRecord: AppUseRecord
    private lateinit var mRunningApp: App
    private val mTag = TimeLockKeepTask::class.java.simpleName
    /**
     * -1 means no record has been read yet, so resetTimeLockRemainTime does nothing.
     */
    private var latestRecordId: Long = -1L

    /**
     * 自动关闭提醒
     */
    var autoCloseListener: AutoCloseListener? = null
    lateinit var mOnAppExitNotifyListener: AppExitListener
    var timeLockListener: OnTimeToShowTimeLockListener? = null
    lateinit var mOnRemainTimeOfTodayChangedListener: OnRemainTimeOfTodayChangedListener

    /**
     * 剩余时间用尽时是否只显示时间锁
     */
    private var timeLockToggle = true

    /**
     * Fires only when the value is exactly 10. For example, remaining 11 is decremented to 10 and
     * notifies, so one countdown gives one notice. It also needs auto-close open for this app, the
     * time lock setting enabled, and the listener set.
     */
    suspend fun handleAutoCloseNotify(remainTime: Int) {
        val isAutoCloseOpen =
            mRepository.getAppAutoCloseStatus(mRunningApp.id) == AutoCloseStatus.Open.value
        // The service is looked up by route on every call, which means once per countdown tick.
        val settingInfoService = ARouter.getInstance()
            .build("/mine_export_service/time_lock_setting_info")
            .navigation() as TimeLockSettingInfoService
        val notifyOpen = settingInfoService.isTimeLockEnabled()
        //剩余 10 秒时通知
        if (isAutoCloseOpen && notifyOpen && remainTime == 10) {
            if (this::mOnAppExitNotifyListener.isInitialized) {
                mOnAppExitNotifyListener.notifyExit(remainTime)
            }
        }
    }

    suspend fun resetTimeLockRemainTime() {
        if (!this::mRunningApp.isInitialized) return
        val autoAddNextTime =
            mRepository.getAppUseLastRemainingTimeStatus(mRunningApp.id)
        // Remaining time of the latest record is cleared only when carrying leftover time over is
        // switched off.
        if (autoAddNextTime == UseLastRemainingTimeStatus.Close.value && latestRecordId != -1L) mRepository.databaseRepository.clearRemainTime(
            latestRecordId
        )
    }

    /**
     * 开启任务
     */
    override suspend fun startTask(app: App) {
        stopped = false
        mRunningApp = app
        // Read once per start, so the same list goes to every tick. It throws if the repository
        // gives null.
        val remindList = mRepository.getRemindsListOfApp(app.id)!!

        // Ends only through scope cancellation in stopTask, which takes effect at the delay. The
        // date is rebuilt each pass, so crossing midnight moves to the new day's record.
        while (true) {
            val calendar =
                Calendar.getInstance(Locale.CHINA)
            val today =
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)
            // With no record for today, today's records of the kept apps are created before reading
            // again, so stale days never feed the countdown.
            val appUseRecord = mRepository.getUseRecord(app.id, today) ?: run {
                mRepository.completionAppToadyUsageRecord()
                mRepository.getUseRecord(app.id, today)!!
            }
            mAppUseRecord = appUseRecord
            latestRecordId = appUseRecord.id
            updateAppUseRecord(app, appUseRecord, remindList, today)
            val appUsage = mRepository.getTodayAppUseHistory(
                mRunningApp.id
            )
            // Opens a history entry only when time remains and there is no entry, or the last one
            // is closed (endTime > 0). This keeps at most one open entry.
            if (appUseRecord.remainingTimeToday > 0 && (appUsage == null || appUsage.endTime > 0)) {
                mRepository.insertAppUseHistory(
                    AppUsageRecord(
                        mRunningApp.id,
                        mRunningApp.name,
                        System.currentTimeMillis(),
                        today
                    )
                )
            }
            logD(mTag, appUseRecord.toString())
            delay(1000L)
        }
    }

    /**
     * 停止任务
     */
    override suspend fun stopTask() {
        if (stopped) return
        stopped = true
        logI(mTag, "时间锁任务停止")
        val autoAddNextTime =
            mRepository.getAppUseLastRemainingTimeStatus(mRunningApp.id)
        // With carry-over open, a stop while time is left sets the toggle false, so the next run
        // acts at zero at once. A stop with no time left sets it true, so the lock is shown first.
        if (autoAddNextTime == UseLastRemainingTimeStatus.Open.value) {
            autoCloseChecking = false
            timeLockToggle = mAppUseRecord.remainingTimeToday <= 0
        } else {
            autoCloseChecking = false
            timeLockToggle = true
        }
        updateLatestAppUseHistory()
        // Cancelling the scope is what ends the startTask loop.
        if (scope.isActive) {
            scope.cancel()
        }
    }

    suspend fun updateAppUseRecord(
        app: App,
        appUseRecord: AppUseRecord?,
        remindList: List<RemindItem>,
        today: String
    ) {
        //计时
        val remainingTime = appUseRecord?.remainingTimeToday!!
        // Any non-zero value moves one second from remaining to spent. For example, 30/60 becomes
        // 29/61.
        if (remainingTime != 0) {
            autoCloseChecking = false
            val newApp = appUseRecord.copy(
                spendTimeToday = appUseRecord.spendTimeToday + 1,
                remainingTimeToday = remainingTime - 1
            )
            handleAutoCloseNotify(remainingTime - 1)
            mRepository.updateAppUseRecord(newApp)
            logI(
                mTag,
                "时间锁模式倒计时中"
            )
        } else if (!autoCloseChecking) {
            autoCloseChecking = true

            val autoAddNextTime =
                mRepository.getAppAutoCloseStatus(
                    mRunningApp.id
                )
            val isAutoCloseOpen = autoAddNextTime == AutoCloseStatus.Open.value
            // The toggle alternates. When it is true, the first zero only shows the lock and sets
            // it false. After more time is granted and runs out again, auto-close or the lock
            // fires and today's history entry is closed.
            if (!timeLockToggle) {
                timeLockToggle = true
                if (isAutoCloseOpen) {
                    autoCloseListener?.onAutoClose()
                } else {
                    timeLockListener?.showTimeLock(app, appUseRecord)
                }
                updateLatestAppUseHistory()
            } else {
                timeLockToggle = false
                timeLockListener?.showTimeLock(app, appUseRecord)
            }
        }
        //添加回调
        exportData(app, appUseRecord, remindList)
    }

    private suspend fun exportData(
        appInfo: App,
        appUseRecord: AppUseRecord,
        remindList: List<RemindItem>
    ) {
        // Runs on every tick, including ticks at zero, on the task's dispatcher.
        withContext(dispatcher) {
            if (this@TimeLockKeepTask::mOnRemainTimeOfTodayChangedListener.isInitialized) {
                mOnRemainTimeOfTodayChangedListener.onChanged(appInfo, appUseRecord, remindList)
            }
        }
    }

    suspend fun updateLatestAppUseHistory() {
        val appUsage =
            mRepository.getTodayAppUseHistory(mRunningApp.id) ?: return

        // An entry with a non-zero endTime is already closed, so only an open one gets its end
        // time written.
        if (appUsage.endTime != 0L) return
        mRepository.updateAppLatestUseHistoryEndTime(mRunningApp.id)
    }

}
