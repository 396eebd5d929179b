/*
 * Ties a service's lifecycle to the quota-monitoring tasks and the floating overlay. When the
 * owner starts, the observer takes its collaborators from entry points and registers a minute-tick
 * receiver and a screen-state receiver. It then attaches listeners to the task controller and
 * starts it; after that, screen-off stops the tasks and unlock restarts them. The companion
 * methods take the observer instance to switch the overlay between hidden, countdown and warning
 * states, and to read or store each app's auto-close and reuse-remaining-time toggles. On destroy
 * the task scope is cancelled and both receivers are unregistered.
 */
package com.seltarel.quota.service

import a0.NoOpListener
import a8.UiExtensions
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.j_2
import com.seltarel.quota.model.AutoCloseStatus
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.model.UseLastRemainingTimeStatus
import com.seltarel.quota.receiver.TimeChangeReceiver
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.service.zalvato.AppRunningForegroundListener
import com.seltarel.quota.service.zalvato.task.TaskController
import com.seltarel.utils.AppUtils
import g7.MenuUtils
import k8.ViewState
import p9.FloatingEntryPoint
import p9.RepositoryEntryPoint
import p9.TaskEntryPoint
import t1.AppLogger
import v9.GuardListener
import v9.HostListener
import v9.StateListener
import v9.TickListener
import v9.UnlockListener
import x9.FloatingViewManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ZalvaToServiceObserver : j_2 {
    private lateinit var taskController: TaskController
    private lateinit var floatingViewManager: FloatingViewManager
    private lateinit var scope: LifecycleCoroutineScope
    private lateinit var context: Context
    private val tag = ZalvaToServiceObserver::class.java.simpleName
    /**
     * Holds the last keep status read in runForeground; it stays 0 until the first read, and a
     * value of 0 makes runForeground hide the overlay.
     */
    private var remainingTimeStatus = 0

    private lateinit var timeChangeReceiver: TimeChangeReceiver
    private lateinit var screenStateReceiver: BroadcastReceiver

    /**
     * Must run before any other member is used, because it assigns every lateinit field. The
     * receivers are registered on the application context, so onDestroy unregisters them from that
     * same context.
     */
    override fun b(owner: LifecycleOwner) {
        // Only a ZalvaToService1 owner is accepted; any other LifecycleOwner throws
        // ClassCastException here.
        val service = owner as ZalvaToService1
        //初始化各种属性
        context = service.applicationContext
        scope = UiExtensions.lifecycleScope(owner)
        floatingViewManager = UiExtensions.entryPoint(context, FloatingEntryPoint::class.java).floatingViewManager()
        taskController = UiExtensions.entryPoint(context, TaskEntryPoint::class.java).taskController()

        //注册时间变化的广播监听
        val timerFilter = IntentFilter()
        timeChangeReceiver = TimeChangeReceiver()
        // ACTION_TIME_TICK is sent once a minute and only reaches receivers registered at runtime
        // like this one, not ones declared in the manifest.
        timerFilter.addAction(Intent.ACTION_TIME_TICK)
        context.registerReceiver(timeChangeReceiver, timerFilter)


        //注册屏幕锁定状态的广播监听
        val screenStateFilter = IntentFilter()
        screenStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.action?.let {
                    // SCREEN_ON is in the filter but has no branch here, so turning the screen on
                    // does nothing; tasks resume only on USER_PRESENT, once the keyguard is
                    // dismissed.
                    when (it) {
                        Intent.ACTION_USER_PRESENT -> {//屏幕解锁
                            AppLogger.log(tag, "屏幕解锁，恢复监听任务。")
                            taskController.start()
                        }

                        Intent.ACTION_SCREEN_OFF -> {//屏幕关闭
                            AppLogger.log(tag, "屏幕关闭，停止监听任务。")
                            taskController.stop()
                        }
                    }
                }
            }
        }
        screenStateFilter.addAction(Intent.ACTION_SCREEN_ON)
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF)
        screenStateFilter.addAction(Intent.ACTION_USER_PRESENT)
        context.registerReceiver(screenStateReceiver, screenStateFilter)
        AppLogger.log(tag, "屏幕状态监听广播注册完成")

        taskController?.let {
            it.foregroundListener = object : AppRunningForegroundListener {
                override fun runForeground(app: App) {
                    // Blocks the thread that calls runForeground until the repository returns the
                    // current keep status, so the hide decision below uses the value just read.
                    val runBlocking = runBlocking {
                        UiExtensions.entryPoint(AppUtils.appContext(), RepositoryEntryPoint::class.java)
                            .quotaDataRepository().getKeepStatus().value
                    }
                    remainingTimeStatus = runBlocking

                    // 状态为 0 或处于时间锁模式时隐藏悬浮窗
                    if (remainingTimeStatus == 0
                        || app.keepMode == KeepMode.TimeLockMode.value
                    ) {
                        // Example: status 1 for an app whose keepMode is not TimeLockMode leaves
                        // the overlay untouched; status 0, or TimeLockMode with any status, sets
                        // Hidden and refreshes.
                        floatingViewManager.setViewState(ViewState.Hidden)
                        floatingViewManager.refresh()
                    }
                }
            }
            // Every listener except NoOpListener is given this observer. All of them are attached
            // before start() below, so they are already set when the tasks begin.
            taskController.tasks.guardTask.listener = GuardListener(this)
            taskController.tasks.hostTask.listener = HostListener(this)
            taskController.tasks.lockTask.unlockListener = UnlockListener(this)
            taskController.stateListener = StateListener(this)
            taskController.tasks.lockTask.expireListener = ExpireListener(this)
            taskController.tasks.lockTask.tickListener = TickListener(this)
            taskController.tasks.lockTask.noOpListener = NoOpListener()
            taskController.start()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (MenuUtils.isActive(taskController.taskScope)) {
            MenuUtils.cancel(taskController.taskScope)
        }
        // The isInitialized checks skip unregistering a receiver that was never assigned, since
        // reading an unassigned lateinit field throws.
        if (this::timeChangeReceiver.isInitialized) {
            context.unregisterReceiver(timeChangeReceiver)
        }
        if (this::screenStateReceiver.isInitialized) {
            context.unregisterReceiver(screenStateReceiver)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun a() {
    }

    override fun d() {
    }

    override fun e() {
    }

    companion object {
        /**
         * In TimeLockMode the overlay is shown Hidden with no actions, whatever status is.
         * Otherwise status picks the state: 0 first shows Hidden without actions, then Countdown
         * with actions; 1 shows Countdown; 2 shows Warning; any other value, for example 3, makes
         * no call at all.
         */
        @JvmStatic
        fun showFloating(
            p: ZalvaToServiceObserver,
            model: App,
            record: AppUseRecord?,
            actions: MutableList<DailyActionDto>?,
            status: Int
        ) {
            if (model.keepMode == KeepMode.TimeLockMode.value) {
                p.floatingViewManager.setViewState(ViewState.Hidden)
                p.floatingViewManager.show(model, record, null)
            } else {
                when {
                    0 == status -> {
                        p.floatingViewManager.setViewState(ViewState.Hidden)
                        p.floatingViewManager.show(model, record, null)

                        p.floatingViewManager.setViewState(ViewState.Countdown)
                        p.floatingViewManager.show(model, record, actions)
                    }
                    1 == status -> {
                        p.floatingViewManager.setViewState(ViewState.Countdown)
                        p.floatingViewManager.show(model, record, actions)
                    }
                    2 == status -> {
                        p.floatingViewManager.setViewState(ViewState.Warning)
                        p.floatingViewManager.show(model, record, actions)
                    }
                }
            }
        }

        /**
         * Reads the toggle from the floatingViewManager argument, not from p's own field, and maps
         * it to Open or Close. It then writes the value for model.id in a coroutine on p.scope, so
         * the call returns before the write completes.
         */
        @JvmStatic
        fun updateAppAutoCloseStatus(p: ZalvaToServiceObserver, floatingViewManager: FloatingViewManager, model: App) {
            val autoClose = if (floatingViewManager.isAutoCloseEnabled()) {
                AutoCloseStatus.Open.value
            } else {
                AutoCloseStatus.Close.value
            }
            AppLogger.log(p.tag, "是否开启自动关闭：$autoClose")
            p.scope.launch {
                UiExtensions.entryPoint(AppUtils.appContext(), RepositoryEntryPoint::class.java)
                    .quotaDataRepository()
                    .updateAutoCloseStatus(model.id, autoClose)
            }
        }

        /**
         * Follows the same pattern as updateAppAutoCloseStatus for the reuse-remaining-time
         * toggle: the mapped value is logged, then stored for model.id asynchronously.
         */
        @JvmStatic
        fun updateUseLastRemainingTimeStatus(
            p: ZalvaToServiceObserver,
            floatingViewManager: FloatingViewManager,
            model: App
        ) {
            val useLastRemainingTime = if (floatingViewManager.isUseLastRemainingTimeEnabled()) {
                UseLastRemainingTimeStatus.Open.value
            } else {
                UseLastRemainingTimeStatus.Close.value
            }

            AppLogger.log(p.tag, "是否沿用上次剩余时间：$useLastRemainingTime")
            p.scope.launch {
                UiExtensions.entryPoint(AppUtils.appContext(), RepositoryEntryPoint::class.java)
                    .quotaDataRepository()
                    .updateUseLastRemainingTimeStatus(model.id, useLastRemainingTime)
            }
        }

        /**
         * Suspends on the repository read; only the Open value yields true, so Close or any other
         * stored value gives false.
         */
        suspend fun isAutoCloseOpen(model: App): Boolean {
            return UiExtensions.entryPoint(AppUtils.appContext(), RepositoryEntryPoint::class.java)
                .quotaDataRepository().getAutoCloseStatus(model.id) == AutoCloseStatus.Open.value
        }

        /**
         * Applies the same check to the reuse-remaining-time flag: the result is true only when
         * the stored value equals UseLastRemainingTimeStatus.Open.value.
         */
        suspend fun isUseLastRemainingTimeOpen(model: App): Boolean {
            return UiExtensions.entryPoint(AppUtils.appContext(), RepositoryEntryPoint::class.java)
                .quotaDataRepository()
                .getUseLastRemainingTimeStatus(model.id) == UseLastRemainingTimeStatus.Open.value
        }
    }
}
