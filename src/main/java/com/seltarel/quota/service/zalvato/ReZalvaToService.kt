/*
 * Runs a started, sticky foreground service that hosts the injected timer task manager and drives
 * the floating view from that manager's callbacks. onCreate posts an ongoing notification on
 * Android O and later, then plugs handler objects holding this service into the manager and its
 * guard, host and time-lock tasks. onStartCommand starts the manager once per instance, and
 * onDestroy cancels the manager's scope. The nested handlers read settings synchronously and show
 * or hide the floating view by the zalvaTo value, with keepStatus caching the value read on the
 * foreground path. dispatchKeepStatus maps a numeric status to floating modes.
 */
package com.seltarel.quota.service.zalvato

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.common.R
import com.seltarel.quota.model.AutoCloseStatus
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.service.zalvato.floatingviewmanager.FloatingViewManager
import com.seltarel.quota.service.zalvato.taskrefactoring.ReZalvaToTaskManager
import com.seltarel.utils.AppUtils
import com.seltarel.utils.CountDownTimerManger
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import di.QuotaEntryPoint
import floating.FloatingMode
import handlers.KeepRecordHandler
import handlers.RemainTimeHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class ReZalvaToService : Hilt_ReZalvaToService() {

    /**
     * 服务是否已经启动
     */
    private var serviceStarted = false

    /** 计时器管理器 */
    @Inject
    lateinit var mReZalvaToTaskManager: ReZalvaToTaskManager

    /** 悬浮窗管理器 */
    @Inject
    lateinit var mFloatingViewManager: FloatingViewManager

    /** 计数器管理器 */
    @Inject
    lateinit var mCountDownTimerManger: CountDownTimerManger

    /**
     * 保持状态，计时器是否处于工作状态
     */
    private var keepStatus = 0

    /**
     * SupervisorJob keeps one failed launch from cancelling the others; Dispatchers.Main runs them
     * on the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        // Hilt injects the @Inject fields inside super.onCreate, so this call must come before the
        // managers are used below.
        super.onCreate()

        // setForeground
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = NotificationManagerCompat.from(this)
            // This channel id must match the one passed to the builder, or the notification has no
            // channel to post to.
            val channel = NotificationChannel(
                "time_keeper",
                getString(R.string.planet_app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
            val builder = NotificationCompat.Builder(this, "time_keeper")
            builder.setContentText(getString(R.string.planet_app_slogan))
            builder.setSmallIcon(R.mipmap.planet_ic_notification)
            builder.priority = NotificationCompat.PRIORITY_LOW

            // LogisticsCenter.completion resolves the route and fills postcard.destination, which
            // the Intent needs as its target class.
            val postcard: Postcard = ARouter.getInstance().build("/main/splash_activity")
            LogisticsCenter.completion(postcard)
            val intent = Intent(applicationContext, postcard.destination).apply {
                val bundle = Bundle()
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtras(bundle)
            }
            // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent of the
            // same identity; FLAG_IMMUTABLE is required on Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setContentIntent(pendingIntent)
            builder.setShowWhen(true)
            builder.setOngoing(true)
            val notification = builder.build()
            // Notification id 1; below Android O this whole block is skipped and the service is
            // not promoted to the foreground.
            startForeground(1, notification)
        }

        // Each handler keeps a reference to this service so its callback can reach the floating
        // view and countdown managers.
        if (::mReZalvaToTaskManager.isInitialized) {
            mReZalvaToTaskManager.runningForegroundListener = RunningForegroundListener(this)
            mReZalvaToTaskManager.keepTasks.guardTask.keepRecordListener = KeepRecordHandler(this)
            mReZalvaToTaskManager.keepTasks.hostTask.remainTimeListener = RemainTimeHandler(this)
            mReZalvaToTaskManager.notInKeepTaskListener = NotInKeepTaskHandler(this)
            mReZalvaToTaskManager.notRunningListener = NotRunningHandler(this)
            mReZalvaToTaskManager.keepTasks.timeLockTask.timeLockListener = TimeLockHandler(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // 停止计时任务的协程
        val manager = mReZalvaToTaskManager
        // Stops the task manager's coroutines; a recreated service instance starts with
        // serviceStarted false and calls start again.
        if (manager.scope.isActive) {
            manager.scope.cancel()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The flag keeps repeated startService calls on the same instance from starting the
        // manager twice.
        if (!serviceStarted) {
            mReZalvaToTaskManager.start()
        }
        serviceStarted = true
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    /**
     * Binding is not supported; clients can only start the service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * 应用前台状态监听
     */
    class RunningForegroundListener(
        private val service: ReZalvaToService
    ) : AppRunningForegroundListener {

        override fun runForeground(app: App) {
            // runBlocking blocks the calling thread until the setting is read, then caches zalvaTo
            // in keepStatus.
            service.keepStatus = runBlocking {
                val repository = EntryPointAccessors.fromApplication(
                    AppUtils.getContext(),
                    QuotaEntryPoint::class.java
                ).quotaDataRepository()
                repository.getSetting().zalvaTo
            }

            // 仅在保持状态和指定模式需要创建悬浮窗
            val isModel = app.mode != KeepMode.TimeLockMode.value
            val isWorking = service.keepStatus == 0
            // Example: zalvaTo 0 with any mode other than TimeLockMode shows the idle view;
            // zalvaTo 1, or TimeLockMode, leaves the view untouched.
            if (isWorking && isModel) {
                service.mFloatingViewManager.setMode(FloatingMode.Idle)
                service.mFloatingViewManager.show()
            }
        }
    }

    /**
     * 没有注册在计时器内
     */
    class NotInKeepTaskHandler(
        private val service: ReZalvaToService
    ) : NotInKeepTaskListener {

        override fun notInKeepTask() {
            // Reads the whole setting synchronously; unlike RunningForegroundListener this leaves
            // keepStatus unchanged.
            val settingInfo = runBlocking {
                val repository = EntryPointAccessors.fromApplication(
                    AppUtils.getContext(),
                    QuotaEntryPoint::class.java
                ).quotaDataRepository()
                repository.getSetting()
            }

            settingInfo.run {
                // The view is hidden only when zalvaTo is 0, but the countdown is cancelled in
                // every case.
                if (this.zalvaTo == 0) {
                    service.mFloatingViewManager.setMode(FloatingMode.Idle)
                    service.mFloatingViewManager.hide()
                }
            }

            // 关闭计时相关控制
            if (service::mCountDownTimerManger.isInitialized) {
                // The isInitialized guard skips the cancel when the countdown manager has not been
                // injected.
                service.mCountDownTimerManger.cancel()
            }
        }
    }

    /**
     * App Process终止处理
     */
    class NotRunningHandler(
        private val service: ReZalvaToService
    ) : AppNotRunningListener {

        override fun notRunning() {
            // Same blocking setting read as NotInKeepTaskHandler; keepStatus is left as is.
            val settingInfo = runBlocking {
                val repository = EntryPointAccessors.fromApplication(
                    AppUtils.getContext(),
                    QuotaEntryPoint::class.java
                ).quotaDataRepository()
                repository.getSetting()
            }

            settingInfo.run {
                // Same handling as NotInKeepTaskHandler: the view is hidden only when zalvaTo is
                // 0, and the countdown is always cancelled.
                if (this.zalvaTo == 0) {
                    service.mFloatingViewManager.setMode(FloatingMode.Idle)
                    service.mFloatingViewManager.hide()
                }
            }

            // 关闭计时相关控制
            if (service::mCountDownTimerManger.isInitialized) {
                service.mCountDownTimerManger.cancel()
            }
        }
    }

    /**
     * Reads the checkbox on the calling thread, then saves Open or Close on the passed service's
     * scope, keyed by appId, which must be non-null or the coroutine throws.
     */
    fun updateAppAutoCloseStatus(
        service: ReZalvaToService,
        floatingViewManager: FloatingViewManager,
        app: App
    ) {
        val cbAutoClose = floatingViewManager.getFloatingView().mAutoCloseCb
        val autoCloseStatus =
            if (cbAutoClose.isChecked) AutoCloseStatus.Open.value else AutoCloseStatus.Close.value
        service.coroutineScope.launch {
            val repository = EntryPointAccessors.fromApplication(
                AppUtils.getContext(),
                QuotaEntryPoint::class.java
            ).quotaDataRepository()
            repository.updateAutoCloseStatus(app.appId!!, autoCloseStatus)
        }
    }

    /**
     * Status 0 first redraws the view in Idle mode with no total list, then switches to Keeping
     * with totalList; 1 goes straight to Keeping, 2 to Locked, and any other value leaves the view
     * unchanged.
     */
    fun dispatchKeepStatus(service: ReZalvaToService, app: App, record: AppUseRecord, totalList: List<AppUseRecord?>?, status: Int) {
        when (status) {
            0 -> {
                service.mFloatingViewManager.run {
                    setMode(FloatingMode.Idle)
                    update(app, record, null)
                }
                service.mFloatingViewManager.run {
                    setMode(FloatingMode.Keeping)
                    update(app, record, totalList)
                }
            }
            1 -> {
                service.mFloatingViewManager.run {
                    setMode(FloatingMode.Keeping)
                    update(app, record, totalList)
                }
            }
            2 -> {
                service.mFloatingViewManager.run {
                    setMode(FloatingMode.Locked)
                    update(app, record, totalList)
                }
            }
        }
    }
}
