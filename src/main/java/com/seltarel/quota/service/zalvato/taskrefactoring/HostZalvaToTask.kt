/*
 * Counts an app's daily usage in one-second ticks while it runs in hosted timing mode. startTask
 * loads today's use record and reminder list, then loops forever. Each pass it hands the record to
 * updateAppUseRecord and waits a second. updateAppUseRecord creates the record if it is absent.
 * Otherwise it notifies the listener, takes one unit from remainTime, adds one to usedTime and
 * writes the record back.
 */
package com.seltarel.quota.service.zalvato.taskrefactoring

import base.BaseTask
import com.seltarel.quota.repos.local.database.DatabaseRepository
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.service.zalvato.OnRemainTimeOfTodayChangedListener
import com.seltarel.utils.AppUtils
import component.QuotaComponent
import date.DateHelper
import injection.ServiceLocator
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger
import remind.RemindInfo

// 托管计时状态下，的任务
class HostZalvaToTask(private val mDbRepository: DatabaseRepository) : BaseTask(1) {
    private val tag = HostZalvaToTask::class.java.simpleName
    lateinit var remainTimeListener: OnRemainTimeOfTodayChangedListener

    suspend fun startTask(app: App) {
        // The date is read once, so every pass reads and writes records under this same date
        // string.
        val date = DateHelper.today()
        // Loaded once; every listener call gets this same list.
        var remindList = mDbRepository.getRemindList(app.id!!)
        var appUseRecord = mDbRepository.getUseRecord(app.id!!, date)
        // The loop has no exit and ends only when the calling coroutine is cancelled, for example
        // during delay.
        while (true) {
            if (appUseRecord == null) {
                //本地无记录，先同步配额数据
                val quotaComponent = ServiceLocator.get(AppUtils.getContext(), QuotaComponent::class.java)
                quotaComponent.quotaDataRepository().syncQuota()
                // If the sync still yields no record, updateAppUseRecord inserts a fresh one on
                // this pass.
                appUseRecord = mDbRepository.getUseRecord(app.id!!, DateHelper.today())
            }
            updateAppUseRecord(app, appUseRecord, remindList, date)
            delay(1000)
            appUseRecord = mDbRepository.getUseRecord(app.id!!, date)
        }
    }

    /**
     * 更新应用使用记录
     */
    private suspend fun updateAppUseRecord(app: App, appUseRecord: AppUseRecord?, remindList: List<RemindInfo>, date: String) {
        if (null == appUseRecord) {
            // Creates today's record from the app limit with full remaining time and zero usedTime
            // so far.
            val record = AppUseRecord(app.id, app.limit, 0, app.limit, date)
            mDbRepository.insertUseRecord(record)
        } else {
            withContext(dispatcher()) {
                // The check lets the listener stay unset without throwing.
                if (this@HostZalvaToTask::remainTimeListener.isInitialized) {
                    remainTimeListener.onChanged(app, appUseRecord, remindList)
                }
            }
            // remainTime is floored at zero: 5 becomes 4, while 0 stays 0.
            val remainTime = when {
                appUseRecord.remainTime!! > 0 -> {
                    appUseRecord.remainTime!! - 1
                }
                else -> {
                    appUseRecord.remainTime!!
                }
            }
            val usedTime = appUseRecord.usedTime!! + 1
            when {
                // Example: with limit 30 and usedTime 30, usedTime becomes 31 and overTime 1 is
                // logged, while remainTime stays 0.
                usedTime > app.limit!! -> {
                    val overTime = usedTime - app.limit!!
                    Logger.d(tag, "今日已超出配额:{$overTime}")
                }
                else -> {
                    Logger.d(tag, "应用今日剩余时长:{$remainTime}")
                }
            }
            // The copy also refreshes limit from app, so a changed limit is saved on the next
            // tick.
            val record = appUseRecord.copy(limit = app.limit, usedTime = usedTime, remainTime = remainTime, date = date)
            mDbRepository.updateUseRecord(record)
            Logger.d(tag, "托管模式倒计时中")

        }
    }
}
