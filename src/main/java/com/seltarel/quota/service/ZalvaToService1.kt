/*
 * Keeps a Hilt-injected Android service in the foreground by posting a persistent notification,
 * and rebuilds that notification when asked. onCreate posts the notification. onStartCommand posts
 * it again when it receives the refresh action, so new settings text shows without restarting the
 * service. The observer is registered when the instance is constructed and unregistered in
 * onDestroy.
 */
package com.seltarel.quota.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.seltarel.coreui.R
import com.seltarel.exportmine.service.AppSettingService
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import navigation.NavigatorHolder
import notification.BigTextStyleBuilder
import notification.NotificationBuilder
import notification.NotificationManagerHelper
import registry.ServiceObserverRegistry
import router.RouterCenter
import routing.PostcardChecker
import text.StringUtils

/**
 * 时间守护服务，负责时间守护逻辑
 */
@AndroidEntryPoint
class ZalvaToService1 : Hilt_ZalvaToService1() {

    val observer = ZalvaToServiceObserver()

    init {
        ServiceObserverRegistry.register(observer)
    }

    /**
     * Runs only on API 26 (Android O) and above, where NotificationChannel exists. On older
     * devices nothing is posted and startForeground is never called.
     */
    fun showForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val provider = RouterCenter.navigation(
                "/mine_export_service/app_setting",
                "null cannot be cast to non-null type T of com.seltarel.export.ServiceProvider"
            ) as AppSettingService
            // The text comes from the app-setting service found through the router. An empty
            // result falls back to the app slogan.
            var content = provider.getNotificationText()
            if (StringUtils.isEmpty(content)) {
                content = getString(R.string.pla_app_slogan)
            }

            // This channel id must match the id given to NotificationBuilder below. Creating a
            // channel whose id already exists updates it rather than adding a second one, so
            // repeated refreshes are harmless.
            val channel = NotificationChannel(
                "time_keeper_service",
                getString(R.string.pla_app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )

            val notificationHelper = NotificationManagerHelper(this)
            notificationHelper.createNotificationChannel(channel)
            val builder = NotificationBuilder(this, "time_keeper_service")

            builder.setContentText(content)
            val bigTextStyle =
                BigTextStyleBuilder().bigText(content)
            builder.setStyle(bigTextStyle)
            builder.setSmallIcon(R.mipmap.pla_ic_logo)
            // Low priority only matters before API 26. From API 26 on, the channel importance set
            // above decides instead.
            builder.setPriority(Notification.PRIORITY_LOW)
            val context = applicationContext
            // The builder has to be completed before destination holds the splash activity class
            // that the intent targets.
            val postcard = NavigatorHolder.getInstance().build("/main/splash_activity")
            // Fills in the destination activity class of the route
            PostcardChecker.complete(postcard)
            val destination = postcard.destination
            val bundle =
                Bundle()
            val intent =
                Intent(context, destination).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtras(bundle)

            // With FLAG_CANCEL_CURRENT, each rebuild replaces the previous PendingIntent for
            // request code 0.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setContentIntent(pendingIntent)
            builder.setOngoing(true)
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
            // Reusing notification id 1 replaces the notification already shown, which is how a
            // refresh changes the text.
            startForeground(1, builder.build())
        }
    }

    override fun onCreate() {
        super.onCreate()
        Logger.log("---->", "onCreate")
        showForegroundNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("---->", "onDestroy")
        ServiceObserverRegistry.unregister(observer)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.log("---->", "onStartCommand")
        // A null intent or any other action does nothing beyond logging.
        when (intent?.action) {
            "action_refresh_notification_text" -> showForegroundNotification()
        }
        return super.onStartCommand(intent, flags, startId)
    }

}
