/*
 * Times how long monitored apps stay in the foreground by turning app-state events from AppWatcher
 * into keep tasks run by KeepTaskRunner. A coroutine started at construction keeps the list of
 * active apps from the database current. startKeepTimeTask collects events, ignores packages not
 * in that list, starts the task for the app's keep mode on Foreground, and cancels it on NoApp.
 * Both listeners are lateinit, so they must be assigned before startKeepTimeTask or stopTask runs.
 * All coroutines use the main dispatcher, so apps and the job fields are touched on one thread.
 */
package com.seltarel.quota.service.zalvato.task

import android.content.Context
import android.os.PowerManager
import android.util.Log
import app.quota.keep.KeepTaskRunner
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.QuotaDataRepository
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.service.zalvato.AppNotRunningListener
import com.seltarel.quota.service.zalvato.AppRunningForegroundListener
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import entrypoint.QuotaEntryPoint
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.ActivityState

class TaskController(
    val mTaskExecutor: KeepTaskRunner,
    private val mAppWatcher: AppWatcher,
    private val mRepository: QuotaDataRepository,
) {

    val mTag = TaskController::class.java.simpleName
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others in this scope, such as
     * the apps collector.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var keepTimeJob: Job? = null
    private var watchJob: Job? = null
    lateinit var mAppNotRunningListener: AppNotRunningListener
    lateinit var mAppRunningForegroundListener: AppRunningForegroundListener
    /**
     * Replaced wholesale on each emission from the init collector; it starts empty, so events
     * arriving before the first emission are all ignored.
     */
    var apps: List<App> = emptyList()

    private inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(mTag, "$context ${exception.message}")
        }
    }

    init {
        val exceptionHandler = ExceptionHandler()
        scope.launch {
            // This collection lives as long as the scope and is not cancelled by stopTask, so apps
            // keeps updating after monitoring stops.
            EntryPointAccessors.fromApplication(AppUtils.getContext(), QuotaEntryPoint::class.java)
                .quotaDataRepository().databaseRepository.db.keepListDao().observeActiveApps().collectLatest {
                    apps = it
                }
        }
    }

    fun startKeepTimeTask() {
        watchJob = scope.launch {
            // An event for a package absent from apps only leaves this lambda; collection
            // continues with the next event.
            mAppWatcher.watchApp().collect { appEvent ->
                val pkg = appEvent.packageName
                //未开启监控的应用不计时
                if (apps.none { it.packageName == pkg }) {
                    Log.d(mTag, "${pkg}正在前台运行，未开启监控，停止计时。")
                    return@collect
                }
                val app = mRepository.databaseRepository.getAppInfoByPackageName(pkg)
                when (appEvent.state) {
                    ActivityState.Foreground -> {
                        val mPowerManager =
                            AppUtils.getContext()
                                .getSystemService(Context.POWER_SERVICE) as PowerManager
                        // Foreground events that arrive while the screen is off start nothing.
                        if (mPowerManager.isInteractive) {
                            // Only a null, running or cancelled job lets a new task start; a job
                            // that completed without being cancelled blocks a restart.
                            if (keepTimeJob?.isActive == true || keepTimeJob?.isCancelled == true || null == keepTimeJob) {
                                if (null != app) {
                                    mAppRunningForegroundListener.runForeground(app)
                                    // The previous task is cancelled before the new one is
                                    // assigned, so the field never points at two live tasks.
                                    keepTimeJob?.cancel()
                                    // Launched in the watch coroutine's scope, so it is a child of
                                    // watchJob and ends when watchJob is cancelled.
                                    keepTimeJob = launch {
                                        mTaskExecutor.mApp = app
                                        // A keepMode matching none of the three values launches a
                                        // job that does nothing.
                                        when (app.keepMode) {
                                            KeepMode.GuardMode.value -> mTaskExecutor.mGuardTask.startTask(
                                                app
                                            )
                                            KeepMode.HostMode.value -> mTaskExecutor.mHostZalvaToTask.startTask(
                                                app
                                            )
                                            KeepMode.TimeLockMode.value -> mTaskExecutor.mTimeLockTask.startTask(
                                                app
                                            )
                                        }
                                    }
                                    Log.d(mTag, "${pkg}正在前台运行，监控任务开启：$keepTimeJob")
                                }
                            }
                        }
                    }
                    ActivityState.NoApp -> {
                        // The cancel and runKeepTask happen even when no stored info exists; only
                        // the reset and notRunning are skipped for a null app.
                        keepTimeJob?.cancel()
                        mTaskExecutor.runKeepTask()
                        if (null == app) {
                            return@collect
                        }
                        // Only time-lock apps have their remaining time reset when they leave the
                        // foreground.
                        if (app.keepMode == KeepMode.TimeLockMode.value) {
                            mTaskExecutor.mTimeLockTask.resetTimeLockRemainTime()
                        }
                        Log.d(
                            mTag, "${pkg}不在前台，停止计时。线程："
                                    + Thread.currentThread().name
                        )
                        mAppNotRunningListener.notRunning()
                    }
                }
            }
        }
    }

    fun stopTask() {
        // Launched rather than run inline, so the cancellations happen after this method returns.
        scope.launch {
            //先暂停任务再取消
            mTaskExecutor.runKeepTask()
            keepTimeJob?.cancel()
            // Cancelling watchJob also ends keepTimeJob, its child, and stops event collection;
            // startKeepTimeTask must be called again to resume.
            watchJob?.cancel()
            mAppNotRunningListener.notRunning()
        }
    }

    /**
     * The caller returns before the record is written and gets no result back.
     */
    fun insertAppUseRecordForTimeLock(useRecord: AppUseRecord) {
        scope.launch {
            mRepository.insertUseRecord(useRecord)
        }
    }

    /**
     * Like the insert, the update runs later in the scope and nothing is returned to the caller.
     */
    fun updateAppUseRecordForTimeLock(appUseRecord: AppUseRecord) {
        scope.launch {
            mRepository.updateAppUseRecord(appUseRecord)
        }
    }
}
