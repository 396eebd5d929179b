/*
 * Polls the foreground app package once a second on an IO coroutine. For apps stored in the
 * database, it loads or creates today's use record and passes it to the guard, host or time-lock
 * task picked by the app's mode. Listener callbacks run on the main dispatcher and are skipped
 * while their lateinit field is unset. The two package fields and the time-lock flag carry state
 * from one tick of the loop to the next.
 */
package com.seltarel.quota.service.zalvato.task

import android.util.Log
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.local.database.DatabaseRepository
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import entrypoint.QuotaEntryPoint
import helper.DateUtil
import helper.Foreground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZalvaToTaskManager(
    private val mGuardZalvaToTask: GuardZalvaToTask,
    private val mHostZalvaToTask: HostZalvaToTask,
    private val mTimeLockKeepTask: TimeLockKeepTask,
    private val mDbRepository: DatabaseRepository
) {
    private val mTag = ZalvaToTaskManager::class.java.simpleName
    /**
     * SupervisorJob stops a failure in one launched coroutine from cancelling the polling loop or
     * the queued record writes.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dispatcher = Dispatchers.Main

    lateinit var mOnTaskNotRunningOrNotInKeepTask: OnTaskNotRunningListener
    lateinit var mOnAppRunForeground: OnAppRunForegroundListener
    lateinit var mOnTimeToShowFloatingViewListener: TimeLockKeepTask.OnTimeToShowFloatingViewListener


    /**
     * 获取前台包名：上一次的包名和当次获取的包名
     * 是否为同一次前台运行 可通过包名相同与否来判断
     */
    var lastForegroundPackage = ""
    /**
     * In the loop, the field above is set to this tick's package before the check, and this field
     * only after the one-second delay, so during the check it holds the previous tick's package.
     */
    var currentForegroundPackage = ""


    // 时间锁配额用尽后是否已通知显示浮窗
    var timeLockCleared = false

    /**
     * Each call launches its own endless loop, which ends only if the scope is cancelled; repeated
     * calls would share the fields above.
     */
    fun startKeepTimeTask() {
        scope.launch {
            while (true) {

                val foregroundPackage = Foreground.packageName()

                lastForegroundPackage = foregroundPackage

                if (mDbRepository.hasAppInfo(foregroundPackage)) {

                    val app = mDbRepository.getApp(foregroundPackage)

                    val mode = app.mode

                    // True only when the same package is seen on two ticks in a row: polls A then
                    // A give false on the first tick and true on the second, so an app counts as
                    // running about one second after it first appears.
                    val isRunningForeground = lastForegroundPackage == currentForegroundPackage
                    Log.d(
                        mTag,
                        "------------------------------------------------"
                    )
                    var appUseRecord = mDbRepository.getTodayUseRecord(app.id!!, DateUtil.today())
                    Log.d(mTag, "日期：" + DateUtil.today())
                    // When today's record is missing, the app-wide repository creates today's
                    // records and the lookup is repeated.
                    if (appUseRecord == null) {
                        EntryPointAccessors.fromApplication(AppUtils.getContext(), QuotaEntryPoint::class.java)
                            .quotaDataRepository().ensureTodayRecord()
                        appUseRecord = mDbRepository.getTodayUseRecord(app.id!!, DateUtil.today())
                    }

                    val useRecord = appUseRecord

                    Log.d(mTag, "应用信息：$app")
                    Log.d(mTag, "监控模式：${mode}")
                    Log.d(mTag, "正在前台运行：${isRunningForeground}")

                    if (isRunningForeground) {
                        Log.d(mTag, "使用记录: Id:${useRecord!!.id}，AppId:${useRecord.appId}")
                        Log.d(mTag, "使用记录详情：$useRecord")

                        // Listener calls switch to the main dispatcher, and the loop waits for
                        // them to finish before it continues.
                        withContext(dispatcher) {
                            if (this@ZalvaToTaskManager::mOnAppRunForeground.isInitialized) {
                                mOnAppRunForeground.runForeground(app)
                            }
                        }

                        val recordList = mDbRepository.getUseRecordList(app.id!!)

                        if (mode == KeepMode.GuardMode.value) {
                            mGuardZalvaToTask.keep(app, useRecord, recordList, DateUtil.today())
                        } else if (mode == KeepMode.HostMode.value) {
                            mHostZalvaToTask.keep(app, useRecord, recordList, DateUtil.today())
                        } else if (mode == KeepMode.TimeLockMode.value) {

                            // A null or zero quota means time is used up. The floating view is
                            // shown once, and the flag blocks repeats on later ticks until the
                            // quota becomes positive or the app leaves the foreground.
                            if (useRecord.quota == null || useRecord.quota == 0) {
                                if (!timeLockCleared) {
                                    withContext(dispatcher) {
                                        if (this@ZalvaToTaskManager::mOnTimeToShowFloatingViewListener.isInitialized) {
                                            mOnTimeToShowFloatingViewListener.onTimeToShowFloatingView(
                                                app,
                                                useRecord
                                            )
                                        }
                                    }
                                    timeLockCleared = true
                                }
                            } else {
                                timeLockCleared = false
                                mTimeLockKeepTask.keep(
                                    app,
                                    useRecord,
                                    recordList,
                                    DateUtil.today()
                                )
                            }
                        }
                    } else {
                        // Leaving the foreground in time-lock mode zeroes any remaining quota and
                        // clears the flag, so if the app returns, its zero quota makes the
                        // floating view show again.
                        if (app.mode == KeepMode.TimeLockMode.value) {
                            timeLockCleared = false
                            if (useRecord!!.quota != null && useRecord.quota!! > 0) {
                                Log.d(mTag, "时间锁模式下清空配额")
                                mTimeLockKeepTask.updateRecord(useRecord.copy(quota = 0))
                            }
                        } else {
                            withContext(dispatcher) {
                                if (this@ZalvaToTaskManager::mOnTaskNotRunningOrNotInKeepTask.isInitialized) {
                                    mOnTaskNotRunningOrNotInKeepTask.onTaskNotRunning()
                                }
                            }
                        }
                    }
                } else {
                    // Packages with no stored app info are reported the same way as tracked apps
                    // outside time-lock mode that are not counted as running.
                    withContext(dispatcher) {
                        if (this@ZalvaToTaskManager::mOnTaskNotRunningOrNotInKeepTask.isInitialized) {
                            mOnTaskNotRunningOrNotInKeepTask.onTaskNotRunning()
                        }
                    }
                }

                delay(1000)

                // Saved after the delay so the next tick compares its package with this one.
                currentForegroundPackage = foregroundPackage
            }
        }
    }

    interface OnTaskNotRunningListener {
        fun onTaskNotRunning()
    }

    /**
     * Called on the main dispatcher on each tick that a tracked app counts as running, before its
     * mode task runs.
     */
    interface OnAppRunForegroundListener {
        fun runForeground(app: App)
    }

    /**
     * Returns before the insert runs; the record is written later through the time-lock task's
     * repository on the IO scope.
     */
    fun timeLockKeepTaskInsertAppUseRecord(useRecord: AppUseRecord) {
        scope.launch {
            mTimeLockKeepTask.recordRepository.insert(useRecord)
        }
    }

    /**
     * Also returns at once; the update runs later on the IO scope, alongside the polling loop.
     */
    fun timeLockKeepTaskUpdateAppUseRecord(appUseRecord: AppUseRecord) {
        scope.launch {
            mTimeLockKeepTask.updateRecord(appUseRecord)
        }
    }
}
