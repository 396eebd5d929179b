/*
 * Runs an endless loop for the current app that charges one unit of use per second to today's
 * usage record and asks a listener to show the time lock once no time is left. startTask loads the
 * record on each tick, creating it through a quota sync if it is missing, and hands it to
 * updateAppUseRecord. timeLockActive is kept between ticks so the prompt fires once per stretch of
 * zero remaining time, and is cleared when time is left again. The listener must be set before
 * time runs out, or that prompt is skipped.
 */
package com.seltarel.quota.service.zalvato.taskrefactoring

import task.BaseTask
import com.seltarel.quota.repos.local.database.DatabaseRepository
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.service.zalvato.OnTimeToShowTimeLockListener
import com.seltarel.utils.AppUtils
import dagger.hilt.EntryPoints
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import util.DateUtils
import di.QuotaEntryPoint
import model.AppUseItem
import log.LogUtils

/**
 * 时间锁保持计时任务
 * */
class TimeLockKeepTask(mDbRepository: DatabaseRepository) : BaseTask(STEP) {

    private val dbRepository = mDbRepository

    var currentApp: App? = null

    /**
     * 会出现重复显示时间锁说明的问题
     * */
    private var timeLockActive = false

    /**
     * Overwritten on every tick with the id of the record just handled.
     */
    private var lastRecordId: Long = -1L

    private val mTag = TimeLockKeepTask::class.java.simpleName

    lateinit var mOnTimeToShowTimeLockListener: OnTimeToShowTimeLockListener

    /**
     * 启动服务
     *
     * @param app 当前运行的app
     */
    suspend fun startTask(app: App) {
        currentApp = app
        // Fixed for the whole loop, while the lookup after a sync reads the date again.
        val today = DateUtils.today()
        val items = dbRepository.getAppUseItems(app.id!!)
        while (true) {
            //获取今天的使用记录
            var record = dbRepository.getUseRecord(app.id!!, today)
            if (record == null) {
                val quotaRepository = EntryPoints.get(AppUtils.appContext(), QuotaEntryPoint::class.java).quotaDataRepository()
                //生成今日使用记录
                quotaRepository.sync()
                record = dbRepository.getUseRecord(app.id!!, DateUtils.today())
            }
            LogUtils.d(mTag, record!!.toString())
            //记录id
            lastRecordId = record.id!!
            updateAppUseRecord(app, record, items, today)
            // One tick per second, so usedTime grows by one each second while time remains.
            delay(1000)
        }
    }

    /**
     * 更新应用使用记录
     *
     * @param app 当前运行的app
     * @param record 要更新的使用记录
     * @param items 应用的使用条目
     * @param today 今天的日期
     */
    private suspend fun updateAppUseRecord(
        app: App,
        record: AppUseRecord?,
        items: List<AppUseItem>,
        today: String,
    ) {
        if (record != null) {
            //如果剩下的时间不为0，就让使用的时间增加，剩下的时间大于0时减去
            if (record.leftTime != null && record.leftTime!! != 0) {
                timeLockActive = false
                var leftTime: Int = record.leftTime!!
                if (leftTime > 0) {
                    leftTime--
                }
                val todayUsed: Int = record.usedTime!!
                // With leftTime 5 and usedTime 10, the saved copy holds 4 and 11.
                val newRecord: AppUseRecord = record.copy(leftTime = leftTime, usedTime = todayUsed + 1)

                //更新数据库数据
                dbRepository.updateUseRecord(newRecord)

                LogUtils.d(
                    mTag, "时间锁模式倒计时中"
                )
            } else {
                if (!timeLockActive) {
                    //弹出提示
                    taskDispatcher().also { dispatcher ->
                        withContext(dispatcher) {
                            if (::mOnTimeToShowTimeLockListener.isInitialized) {
                                mOnTimeToShowTimeLockListener.showTimeLock(app, record)
                            }
                        }
                    }
                    timeLockActive = true
                }
            }
        }
    }

    companion object {
        /**
         * 执行步长
         */
        private const val STEP = 1
    }
}
