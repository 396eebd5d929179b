/*
 * Counts an app's use time for one day, one tick about every second, by reloading its daily use
 * record, creating it at zero when it is missing, and otherwise adding one and saving it back.
 * startTask runs the endless loop and the reloads. updateAppUseRecord chooses insert or update,
 * and before each update it passes the listener the unincremented record and the reminder list
 * loaded once at start.
 */
package com.seltarel.quota.service.zalvato.taskrefactoring

import com.seltarel.quota.repos.local.database.DatabaseRepository
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.service.zalvato.OnSpendTimeOfTodayChangedListener
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import date.DateUtils
import entrypoint.QuotaEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.LogUtils
import remind.RemindItem
import zalvato.BaseZalvaToTask

class GuardZalvaToTask(
    private val mDbRepository: DatabaseRepository
) : BaseZalvaToTask(1) {
    /**
     * Optional: it is called only once it has been initialized, and until then updates go ahead
     * without notification.
     */
    lateinit var mOnSpendTimeOfTodayChangedListener: OnSpendTimeOfTodayChangedListener
    private val mTag = GuardZalvaToTask::class.java.simpleName

    override suspend fun startTask(app: App) {
        // Captured once, so every later reload and saved record uses this date, while the re-query
        // after a refresh asks for the current date.
        val today = DateUtils.today()
        var appRemindList = mDbRepository.getRemindList(app.id!!)
        var appUseRecord = mDbRepository.getAppUseRecord(app.id!!, today)

        // Never exits by itself; the task ends only when its coroutine is cancelled, for example
        // while suspended in delay.
        while (true) {
            if (appUseRecord == null) {
                // 没有使用记录时先刷新配额数据，再按当前日期重新查询
                EntryPointAccessors.fromApplication(AppUtils.getApplication(), QuotaEntryPoint::class.java)
                    .quotaDataRepository()
                    .refresh()
                appUseRecord = mDbRepository.getAppUseRecord(app.id!!, DateUtils.today())
            }

            updateAppUseRecord(
                app = app,
                appUseRecord = appUseRecord,
                appRemindList = appRemindList,
                useDate = today,
            )
            delay(1000L)
            appUseRecord = mDbRepository.getAppUseRecord(app.id!!, today)
        }
    }

    private suspend fun updateAppUseRecord(
        app: App,
        appUseRecord: AppUseRecord?,
        appRemindList: List<RemindItem>,
        useDate: String,
    ) {
        when (appUseRecord) {
            null -> {
                // Starts at 0; the next tick reads this record back and raises it to 1.
                val record = AppUseRecord(appId = app.id, useCount = 0, useDate = useDate)
                LogUtils.d(mTag, "为应用插入一条新使用记录:$record")
                mDbRepository.insertAppUseRecord(record)
                LogUtils.d(mTag, "守护模式计时中")
            }
            else -> {
                // For example, a stored 5 is saved as 6, while the listener below still receives
                // the record holding 5.
                val newUseCount = appUseRecord.useCount!! + 1
                val newAppUseRecord = appUseRecord.copy(useCount = newUseCount, useDate = useDate)
                LogUtils.d(
                    mTag,
                    "更新应用使用记录:"
                            + "记录Id=${newAppUseRecord.id}"
                            + "，数据=$newAppUseRecord"
                )
                withContext(dispatcher()) {
                    if (::mOnSpendTimeOfTodayChangedListener.isInitialized) {
                        mOnSpendTimeOfTodayChangedListener.onChanged(
                            app,
                            appUseRecord,
                            appRemindList
                        )
                    }
                }
                // Written only after the listener has returned.
                mDbRepository.saveAppUseRecord(appUseRecord = newAppUseRecord)
                LogUtils.d(mTag, "守护模式计时中")
            }
        }
    }
}
