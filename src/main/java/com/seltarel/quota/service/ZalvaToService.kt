/*
 * Runs as a sticky foreground service that times whichever app is in front, shows the reminder
 * floating windows, and applies time locks and auto close. onCreate posts the ongoing
 * notification, registers the home watcher and hangs listeners on the TaskController and on the
 * tasks of its executor. onStartCommand then starts the keep-time task once. Spend-time changes
 * from the guard task pass through updateRemainTime into the FloatingViewManager, using
 * remainTimeHandler, which the foreground listener rereads from the repository each time an app
 * comes to the front. The companion helpers let those listeners hide the time-lock window, store
 * its switches and read the last-remaining-time setting.
 */
package com.seltarel.quota.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.zalvato.HomeRedirectListener
import app.zalvato.RemainTimeListener
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.coreui.R
import com.seltarel.exportmine.service.AppSettingService
import com.seltarel.quota.model.AutoCloseStatus
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.model.UseLastRemainingTimeStatus
import com.seltarel.quota.receiver.HomeWatcherReceiver
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.repos.local.database.entities.RemindItem
import com.seltarel.quota.service.zalvato.AppNotRunningListener
import com.seltarel.quota.service.zalvato.AppRunningForegroundListener
import com.seltarel.quota.service.zalvato.OnSpendTimeOfTodayChangedListener
import com.seltarel.quota.service.zalvato.floatingviewmanager.FloatingViewManager
import com.seltarel.quota.service.zalvato.task.TaskController
import com.seltarel.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import entrypoint.QuotaEntryPoint
import floating.FloatingViewType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import listener.AppExitListener
import logging.Logger
import toast.showToast

/**
 * 时间守护服务：前台应用计时、提醒悬浮窗、时间锁与自动关闭
 */
@AndroidEntryPoint
class ZalvaToService : Hilt_ZalvaToService() {

    /**
     * onCreate and every listener read these two without a check, so they must be assigned before
     * onCreate runs; a lateinit read before that throws.
     */
    lateinit var taskController: TaskController
    lateinit var floatingViewManager: FloatingViewManager

    /**
     * 提醒方式（FloatingViewType.code），应用进入前台时从设置读取
     */
    @JvmField
    var remainTimeHandler = FloatingViewType.TimeCountType.code

    /**
     * Set and read only in onStartCommand, which runs on the main thread; a fresh instance begins
     * with false again.
     */
    private var started = false
    private val homeWatcherReceiver = HomeWatcherReceiver()
    /**
     * The SupervisorJob keeps one failed write launched by clearFloatingView from cancelling the
     * other coroutines in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun showForegroundNotification() {
        // The service is looked up on every call, so a refresh reads the text saved since the last
        // build.
        val settingService = ARouter.getInstance().build("/mine_export_service/app_setting")
            .navigation() as AppSettingService
        // 常驻通知文字为空时用应用标语
        var content = settingService.getAppResidentInformText()
        if (content.isEmpty()) {
            content = getString(R.string.pla_app_slogan)
        }
        // Channels exist only from API 26. Creating a channel whose id already exists adds no
        // second channel, so every refresh can repeat this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(this).createNotificationChannel(
                NotificationChannel("time_keeper_service", getString(R.string.pla_app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val postcard = ARouter.getInstance().build("/main/splash_activity")
        // completion resolves the route to its activity class; postcard.destination is only filled
        // in after this call, and the explicit Intent needs it.
        LogisticsCenter.completion(postcard)
        // With SINGLE_TOP and CLEAR_TOP, a tap on the notification brings an existing splash
        // instance forward instead of stacking another one.
        val intent = Intent(applicationContext, postcard.destination)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtras(Bundle())
        // FLAG_CANCEL_CURRENT drops the earlier PendingIntent with request code 0, so each rebuild
        // gets a fresh one that carries the new intent.
        val builder = NotificationCompat.Builder(this, "time_keeper_service")
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setSmallIcon(R.mipmap.pla_ic_logo)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(
                PendingIntent.getActivity(
                    applicationContext, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            .setOngoing(true)
        // Id 1 every time, so a refresh replaces the shown notification.
        startForeground(1, builder.build())
    }

    override fun onCreate() {
        super.onCreate()
        Logger.log("ZalvaToService", "onCreate")
        // Posting here puts the service in the foreground from its first moment, before the
        // receiver and listeners are set up and before any start command arrives.
        showForegroundNotification()
        val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        // The receiver instance is created together with the service, so the register here and the
        // unregister in onDestroy always act on the same object.
        registerReceiver(homeWatcherReceiver, filter)

        taskController.mAppRunningForegroundListener = object : AppRunningForegroundListener {
            override fun runForeground(app: App) {
                // runBlocking holds the calling thread until the repository returns the chosen
                // way, so spend-time updates that follow already see the new value. For example,
                // if the stored way is the full-screen code, no counter is shown here and later
                // updates refresh only the full-screen window.
                remainTimeHandler = runBlocking {
                    EntryPointAccessors.fromApplication(AppUtils.getContext(), QuotaEntryPoint::class.java)
                        .quotaDataRepository().getFloatingInfo().floatTypeCode
                }
                // 时间锁模式由时间锁悬浮窗接管
                if (remainTimeHandler == FloatingViewType.TimeCountType.code && app.keepMode != KeepMode.TimeLockMode.value) {
                    // For the notification and full-screen ways nothing is shown on entry.
                    floatingViewManager.initView(FloatingViewType.TimeCountType).show()
                }
            }
        }
        taskController.mAppNotRunningListener = object : AppNotRunningListener {
            override fun notRunning() {
                // All three windows are hidden whatever remainTimeHandler holds, so a window left
                // over from an earlier way is cleared too; the time-lock window is not touched
                // here.
                floatingViewManager.initView(FloatingViewType.TimeCountType).hide()
                floatingViewManager.initView(FloatingViewType.NotificationType).hide()
                floatingViewManager.initView(FloatingViewType.FullScreenType).hide()
            }
        }
        // Captured here because, inside the run block and the object expressions below, this
        // refers to the executor or to the listener, not to the service.
        val service = this
        taskController.mTaskExecutor.run {
            mHostZalvaToTask.mOnRemainTimeOfTodayChangedListener = RemainTimeListener(service)
            mGuardTask.mOnSpendTimeOfTodayChangedListener = object : OnSpendTimeOfTodayChangedListener {
                override fun onChanged(app: App, appUseRecord: AppUseRecord, remindItems: List<RemindItem>) {
                    updateRemainTime(service, app, appUseRecord, remindItems, remainTimeHandler)
                }
            }
            // A single instance serves as both the remaining-time listener and the auto-close
            // listener of the time-lock task.
            val homeRedirectListener = HomeRedirectListener(service)
            mTimeLockTask.mOnRemainTimeOfTodayChangedListener = homeRedirectListener
            mTimeLockTask.autoCloseListener = homeRedirectListener
            mTimeLockTask.timeLockListener = ZalvaToTimeLockListener(service)
            mTimeLockTask.mOnAppExitNotifyListener = object : AppExitListener {
                override fun notifyExit(remainTime: Int) {
                    // remainTime is shown as seconds; a value of 10 gives a ten-second notice.
                    showToast("${remainTime}s后将自动关闭此应用")
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only the refresh action rebuilds the notification; the keep task starts once per instance.
        if (intent?.action == "action_refresh_notification_text") {
            showForegroundNotification()
        }
        if (!started) {
            taskController.startKeepTimeTask()
        }
        started = true
        // START_STICKY asks the system to recreate the service after it is killed; the recreated
        // instance starts with started false and starts the task again.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Must stay paired with the registration in onCreate, because unregistering a receiver
        // that is not registered throws.
        unregisterReceiver(homeWatcherReceiver)
        taskController.stopTask()
    }

    /**
     * Start-only service: onBind returns null, so clients cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {

        /**
         * 按提醒方式刷新悬浮窗：0 计时窗并通知提醒，1 通知提醒，2 全屏提醒；时间锁模式只刷新计时窗
         */
        @JvmStatic
        fun updateRemainTime(service: ZalvaToService, app: App, record: AppUseRecord, reminds: List<RemindItem>?, remindWay: Int) {
            val manager = service.floatingViewManager
            // In time-lock mode only the counter is refreshed and shown, and only while
            // remainingTimeToday is above 0. At 0, or for any other way, nothing is updated.
            if (app.keepMode == KeepMode.TimeLockMode.value) {
                if (remindWay == FloatingViewType.TimeCountType.code && record.remainingTimeToday > 0) {
                    manager.initView(FloatingViewType.TimeCountType).show().updateRecord(app, record, null)
                }
                return
            }
            // A code that matches none of the three branches is ignored. reminds may be null and
            // goes only to the notification and full-screen windows; the counter always gets null.
            when (remindWay) {
                FloatingViewType.TimeCountType.code -> {
                    manager.initView(FloatingViewType.TimeCountType).updateRecord(app, record, null)
                    manager.initView(FloatingViewType.NotificationType).updateRecord(app, record, reminds)
                }
                FloatingViewType.NotificationType.code ->
                    manager.initView(FloatingViewType.NotificationType).updateRecord(app, record, reminds)
                FloatingViewType.FullScreenType.code ->
                    manager.initView(FloatingViewType.FullScreenType).updateRecord(app, record, reminds)
            }
        }

        /**
         * 关闭时间锁悬浮窗
         */
        @JvmStatic
        fun hideFloatingView(service: ZalvaToService, manager: FloatingViewManager, app: App) {
            manager.getTimeLockFloatingViewProvider().hide()
            Logger.log("ZalvaToService", "${app.name}时间锁悬浮窗关闭")
        }

        /**
         * 保存时间锁悬浮窗上的开关（到时自动关闭、沿用上次剩余时间）
         */
        @JvmStatic
        fun clearFloatingView(service: ZalvaToService, manager: FloatingViewManager, app: App) {
            val provider = manager.getTimeLockFloatingViewProvider()
            // The switch states are read on the calling thread before the coroutine starts, so the
            // stored values are those at the moment of the call.
            val autoClose = if (provider.autoCloseSw.isChecked) AutoCloseStatus.Open.value else AutoCloseStatus.Close.value
            val useLast = if (provider.useLastRemainingTimeSw.isChecked) UseLastRemainingTimeStatus.Open.value
            else UseLastRemainingTimeStatus.Close.value
            // Both writes run in order in one coroutine; if the first one throws, the second is
            // skipped.
            service.scope.launch {
                val repository = EntryPointAccessors.fromApplication(AppUtils.getContext(), QuotaEntryPoint::class.java)
                    .quotaDataRepository().databaseRepository
                repository.updateAppAutoCloseStatus(app.id, autoClose)
                repository.updateUseLastRemainingTimeStatus(app.id, useLast)
            }
        }

        /**
         * Suspends while the stored status for app.id is read; any value other than Open counts as
         * false.
         */
        @JvmStatic
        suspend fun isUseLastRemainingTimeOpen(app: App): Boolean =
            EntryPointAccessors.fromApplication(AppUtils.getContext(), QuotaEntryPoint::class.java)
                .quotaDataRepository().getAppUseLastRemainingTimeStatus(app.id) == UseLastRemainingTimeStatus.Open.value
    }
}
