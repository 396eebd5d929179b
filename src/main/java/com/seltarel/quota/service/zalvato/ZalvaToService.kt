/*
 * A sticky foreground service that reacts to the foreground app, as reported by the injected task
 * manager, by driving a floating overlay whose mode depends on the focus setting read from the
 * quota repository. onCreate posts an ongoing notification on Android O and later, then registers
 * the service as the listener of the manager and of its host and guard tasks. onStartCommand
 * starts the keep-time task once per instance. After that, runForeground caches the focus mode in
 * runMode and onChanged uses it to pick the overlay modes. showTimeLockFloating wires the lock
 * overlay's cancel, confirm and toggle actions, and the toggle state decides whether a confirmed
 * lock starts an auto-close countdown.
 */
package com.seltarel.quota.service.zalvato

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import appdetails.CallAppDetails
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.common.R
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.service.zalvato.floatingviewmanager.FloatingViewManager
import com.seltarel.quota.service.zalvato.floatingviewmanager.TimeLockFloatingViewProvider
import com.seltarel.quota.service.zalvato.task.GuardZalvaToTask
import com.seltarel.quota.service.zalvato.task.HostZalvaToTask
import com.seltarel.quota.service.zalvato.task.ZalvaToTaskManager
import com.seltarel.quota.service.zalvato.task.TimeLockKeepTask
import com.seltarel.utils.AppUtils
import com.seltarel.utils.CountDownTimerManger
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import entrypoint.QuotaDataProvider
import floatingmode.FloatingMode
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import timeutils.TimeUtils
import toast.showToast

@AndroidEntryPoint
class ZalvaToService : Service(), ZalvaToTaskManager.OnAppRunForegroundListener, HostZalvaToTask.Listener,
        GuardZalvaToTask.Listener, ZalvaToTaskManager.OnTaskNotRunningListener, TimeLockKeepTask.Listener {

    /**
     * Hilt fills this during super.onCreate(), so it is ready for the listener wiring below and
     * for every later callback.
     */
    @Inject lateinit var mZalvaToTaskManager: ZalvaToTaskManager
    @Inject lateinit var mFloatingViewManager: FloatingViewManager
    /**
     * Guards against starting the keep-time task again when the same instance gets further start
     * requests.
     */
    private var started = false
    /**
     * Focus mode cached by runForeground and read by onChanged. Only 0, 1 and 2 lead to an overlay
     * update, and it stays 0 until the first runForeground call.
     */
    private var runMode = 0
    private var mCountDownTimerManger: CountDownTimerManger? = null // 锁机就的自动关闭倒计时
    /**
     * Written by the toggle listener and read when a lock is confirmed, so it applies to every
     * later confirm.
     */
    private var timeLockEnabled = false

    override fun onCreate() {
        super.onCreate()
        // Below O no channel or foreground notification is created.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(NotificationManager::class.java) as NotificationManager
            // The channel id must match the id given to the builder below, or the notification has
            // no channel on O and later.
            val channel = NotificationChannel("time_keeper", getString(R.string.planet_app_name), NotificationManager.IMPORTANCE_DEFAULT)
            if (SDK_INT >= Build.VERSION_CODES.O) {
                nm.createNotificationChannel(channel)
            }
            val builder = NotificationCompat.Builder(this, "time_keeper")
            builder.setContentText(getString(R.string.planet_app_slogan))
            builder.setSmallIcon(R.mipmap.planet_ic_notification)
            builder.priority = NotificationCompat.PRIORITY_LOW
            val appContext = applicationContext
            // The route path is looked up through ARouter so that tapping the notification opens
            // the splash activity.
            val postcard: Postcard = ARouter.getInstance().build("/main/splash_activity")
            // resolves the route so that the destination class is known
            LogisticsCenter.completion(postcard)
            val intent = Intent(appContext, postcard.destination)
            val extras = Bundle()
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtras(extras)
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, and
            // FLAG_IMMUTABLE keeps the intent from being altered by the receiver.
            builder.setContentIntent(PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            builder.setOngoing(true)
            builder.setOnlyAlertOnce(true)
            startForeground(1, builder.build())
        }

        // Only wires the listeners when injection has happened. Without this wiring no task
        // callback reaches the service.
        if (this::mZalvaToTaskManager.isInitialized) {
            mZalvaToTaskManager.onTaskNotRunningListener = this
            mZalvaToTaskManager.hostZalvaToTask.setListener(this)
            mZalvaToTaskManager.guardZalvaToTask.setListener(this)
            mZalvaToTaskManager.setOnAppRunForegroundListener(this)
            mZalvaToTaskManager.onTimeToShowFloatingViewListener = this
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops the coroutines launched through the task manager when the
        // service goes away.
        if (mZalvaToTaskManager.scope.isActive) {
            mZalvaToTaskManager.scope.cancel()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!started) {
            mZalvaToTaskManager.startKeepTimeTask()
        }
        started = true
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun notRunningOrNotInKeepTask() {
        // runBlocking holds the calling thread until the repository returns the focus setting.
        val settingInfo = runBlocking {
            EntryPointAccessors.fromApplication(AppUtils.getApp(), QuotaDataProvider::class.java)
                .quotaDataRepository().getFocus()
        }
        // Only mode 0 shows the idle overlay. The countdown is cancelled in every mode, so a
        // pending auto-close never fires after the app leaves the foreground.
        if (settingInfo.mode == 0) {
            mFloatingViewManager.mode = FloatingMode.Idle
            mFloatingViewManager.show()
        }
        mCountDownTimerManger?.cancel()
    }


    override fun runForeground(appInfo: App) {
        // Cached here because onChanged reads runMode without querying the repository again.
        runMode = runBlocking {
            EntryPointAccessors.fromApplication(AppUtils.getApp(), QuotaDataProvider::class.java)
                .quotaDataRepository().getFocus().mode
        }
        if (runMode == 0) {
            //如果本身是锁机模式则也不显示悬浮框
            if (appInfo.keepMode != KeepMode.TimeLockMode.value) {
                mFloatingViewManager.mode = FloatingMode.Idle
                mFloatingViewManager.showTimeLock()
            }
        }
    }

    override fun onChanged(appInfo: App, appUseRecord: AppUseRecord, callAppDetailsList: List<CallAppDetails>?) {
        // Mode 0 updates two views: the idle view without call details, then the keep view with
        // them. Mode 1 updates only the keep view, and mode 2 only the view in Other mode.
        if (runMode == 0) {
            //更新keep时间
            mFloatingViewManager.mode = FloatingMode.Idle
            mFloatingViewManager.update(appInfo, appUseRecord, null)
            mFloatingViewManager.mode = FloatingMode.Keep
            mFloatingViewManager.update(appInfo, appUseRecord, callAppDetailsList)
        } else if (runMode == 1) {
            //更新keep时间
            mFloatingViewManager.mode = FloatingMode.Keep
            mFloatingViewManager.update(appInfo, appUseRecord, callAppDetailsList)
        }
        else if(runMode == 2) {
            mFloatingViewManager.mode = FloatingMode.Other
            mFloatingViewManager.update(appInfo, appUseRecord, callAppDetailsList)
        }
    }


    override fun showTimeLockFloating(app: App, appUseRecord: AppUseRecord?) {
        mFloatingViewManager.mode = FloatingMode.TimeLock
        mFloatingViewManager.showTimeLock()
        mFloatingViewManager.setOnActionListener(object : TimeLockFloatingViewProvider.CancelListener {
            override fun cancel() {
                // Sends the user to the home screen. NEW_TASK is needed because the activity is
                // started from a service context.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        })

        mFloatingViewManager.setOnActionListener(object : TimeLockFloatingViewProvider.ConfirmListener {
            override fun confirm(timeSecond: Int) {
                // With no record yet, a new one is inserted with lockTime set to the chosen
                // seconds and the current time. Otherwise the existing record is copied with only
                // lockTime changed and then updated.
                if (appUseRecord == null) {
                    val currentDateString = TimeUtils.currentTime()
                    val record = AppUseRecord(app.packageName, null, null, timeSecond, currentDateString)
                    mZalvaToTaskManager.timeLockKeepTaskInsertAppUseRecord(record)
                } else {
                    val record = appUseRecord.copy(lockTime = timeSecond)
                    mZalvaToTaskManager.timeLockKeepTaskUpdateAppUseRecord(record)
                }
                // The countdown starts only when the toggle is on. Any earlier timer is cancelled
                // first, so at most one auto-close countdown runs.
                if (timeLockEnabled) {
                    mCountDownTimerManger?.cancel()
                    mCountDownTimerManger = CountDownTimerManger()
                    // The duration is passed in milliseconds: a 60-second lock gives 60000.
                    mCountDownTimerManger!!.start(timeSecond * 1000) { leftInMillisSeconds: Long ->
                        if (leftInMillisSeconds == 10L) {
                            showToast("10s后将自动关闭此应用")
                        } else if (leftInMillisSeconds == 0L) {
                            // When the callback reports exactly 10, a warning toast is shown, and
                            // when it reports 0 the user is sent home. Other ticks do nothing.
                            val intent = Intent(Intent.ACTION_MAIN)
                            intent.addCategory(Intent.CATEGORY_HOME)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                }
            }
        })

        mFloatingViewManager.setOnActionListener(object : TimeLockFloatingViewProvider.ToggleListener {
            override fun onToggle(enabled: Boolean) {
                // Kept on the service rather than per app, so the last toggle state applies to
                // whichever lock is confirmed next.
                this@ZalvaToService.timeLockEnabled = enabled
            }
        })

    }

}
