/*
 * Runs white-noise playback as a foreground service whose notification mirrors the shared
 * MediaPlayer state. onCreate registers a receiver for the play and pause broadcasts, then posts
 * the first notification as the foreground one. Later toggles come either from the notification
 * button, through the receiver, or from startService intents, through onStartCommand. Each one
 * flips the player and reposts the notification with plain notify. Every post rebuilds the whole
 * custom view from the player's current noise and playing flag, and loads the cover through Glide
 * when it has an http or https URL.
 */
package com.seltarel.uiwhitenoise.music

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.RemoteViews

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleService

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.seltarel.noise.R
import com.seltarel.uiwhitenoise.repos.bean.response.Noise

class PlayNoiseService : LifecycleService() {

    companion object {
        /**
         * Request code for the notification button's broadcast PendingIntent; the action string
         * chosen in buildNotification is what tells the pause and play intents apart.
         */
        const val REQUEST_CODE = 0

        /**
         * Lets the receiver object reach the outer service's private refresh; passing false keeps
         * the refresh on notify instead of startForeground.
         */
        private fun refreshNotificationQuietly(service: PlayNoiseService) {
            service.refreshNotification(false)
        }
    }

    /**
     * Set in onCreate before the first refresh; buildNotification and showNotification both use
     * it, so calling them before onCreate would throw.
     */
    private lateinit var notificationManager: NotificationManagerCompat


    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The button sends PAUSE while playing and PLAY otherwise, but both simply toggle the
            // player, so a tap inverts the current state; loading a new noise happens only through
            // onStartCommand.
            if (intent.action == "com.seltarel.timesaver_ACTION_PLAYER_PLAY" ||
                intent.action == "com.seltarel.timesaver_ACTION_PLAYER_PAUSE"
            ) {
                MediaPlayer.getInstance(context).videoPlayer.toggle()
                refreshNotificationQuietly(this@PlayNoiseService)
            }
        }
    }

    /**
     * Reads the playing flag from the player at build time, not from the caller: it picks both the
     * button label (pause while playing, play otherwise) and the action the button will broadcast.
     */
    private fun buildNotification(noise: Noise, bitmap: Bitmap): Notification {
        // 通知渠道的id
        val id = "noise_channel"

        // Channels exist only from Android O; this runs on every build, and creating a channel
        // under an id that already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 用户可见的通知渠道的名字.
            val name = "白噪音"
            val importance = NotificationManager.IMPORTANCE_LOW
            val notificationChannel = NotificationChannel(id, name, importance)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val isPlaying = MediaPlayer.getInstance(applicationContext).videoPlayer.isPlaying
        val customView = RemoteViews(
            applicationContext.packageName,
            R.layout.noise_notification_white_noise
        )
        customView.setTextViewText(R.id.name_tv, noise.title)
        customView.setTextViewText(
            R.id.control_btn,
            if (isPlaying) "暂停" else "播放"
        )
        customView.setImageViewBitmap(R.id.cover_image, bitmap)
        // Example: while playing, the intent carries the PAUSE action, which the receiver
        // registered in onCreate picks up. On Android S and up the intent is immutable; below
        // that, FLAG_UPDATE_CURRENT updates a matching pending intent in place.
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            REQUEST_CODE,
            Intent(if (isPlaying) "com.seltarel.timesaver_ACTION_PLAYER_PAUSE" else "com.seltarel.timesaver_ACTION_PLAYER_PLAY"),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
        customView.setOnClickPendingIntent(R.id.control_btn, pendingIntent)
        // 通知渠道的id
        return NotificationCompat.Builder(applicationContext, id)
            .apply {
                // 设置icon可以在通知栏显示
                setSmallIcon(com.seltarel.coreui.R.mipmap.pla_ic_logo)
                setLargeIcon(
                    BitmapFactory.decodeResource(
                        applicationContext.resources,
                        com.seltarel.coreui.R.mipmap.pla_ic_logo
                    )
                )
                setAutoCancel(true)
                setPriority(NotificationCompat.PRIORITY_LOW)
                this.setCustomContentView(customView)
                this.setCustomBigContentView(customView)
                // 通知创建的时间
                this.setWhen(System.currentTimeMillis())
                // Each refresh reposts under the same id, so alerting only once keeps play and
                // pause toggles from sounding again.
                setOnlyAlertOnce(true)
            }
            .build()
    }

    /**
     * Only an explicit true promotes the service with startForeground; false or null post through
     * notify. Both use the same id, so later notifies replace the foreground notification in
     * place.
     */
    private fun showNotification(notification: Notification, isForeground: Boolean?) {
        if (isForeground == true) {
            // 设置为前台服务
            startForeground(100134534, notification)
        } else {
            notificationManager.notify(100134534, notification)
        }
    }

    private fun refreshNotification(isForeground: Boolean?) {
        var currentNoise = MediaPlayer.getInstance(applicationContext).noise
        // Falls back when there is no current noise or its cover is not a web URL. Example: a
        // cover of "cover.png" fails both prefix checks, so the logo bitmap is shown with an empty
        // title.
        if (currentNoise == null || (!currentNoise.coverImageUrl.startsWith("http:") && !currentNoise.coverImageUrl.startsWith(
                "https:"
            ))
        ) {
            // This placeholder noise only feeds buildNotification's title and is never handed to
            // the player.
            currentNoise = Noise(0, "", "", "", 0)
            showNotification(buildNotification(currentNoise, ContextCompat.getDrawable(applicationContext, com.seltarel.coreui.R.mipmap.pla_ic_logo)!!.toBitmap()), isForeground)
        } else {
            // The logo is set as Glide's placeholder while the cover loads; the notification is
            // posted only once the load succeeds or fails, so onCreate can return before
            // startForeground is reached on this path.
            Glide.with(this)
                .asBitmap()
                .placeholder(
                    AppCompatResources.getDrawable(
                        applicationContext,
                        com.seltarel.coreui.R.mipmap.pla_ic_logo
                    )
                )
                .load(currentNoise.coverImageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The title comes from the noise read when the load began, while the
                        // playing flag is read now, inside buildNotification.
                        showNotification(buildNotification(currentNoise, resource), isForeground)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A failed cover load still shows the real title, with the logo as the
                        // cover image.
                        showNotification(buildNotification(currentNoise, ContextCompat.getDrawable(applicationContext, com.seltarel.coreui.R.mipmap.pla_ic_logo)!!.toBitmap()), isForeground)
                    }

                })
        }
    }


    override fun onCreate() {
        super.onCreate()
        // Must precede refreshNotification below, which reaches the lateinit manager.
        notificationManager = NotificationManagerCompat.from(applicationContext)
        // 注册监听的action
        val intentFilter = IntentFilter().apply {
            addAction("com.seltarel.timesaver_ACTION_PLAYER_PLAY")
            addAction("com.seltarel.timesaver_ACTION_PLAYER_PAUSE")
        }
        // Registered before the first post so the notification button works as soon as it appears;
        // unregistered in onDestroy.
        registerReceiver(receiver, intentFilter)
        // true makes this the one refresh that goes through startForeground; all later refreshes
        // pass false.
        refreshNotification(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
        val mediaPlayer = MediaPlayer.getInstance(applicationContext)
        // Stops only an active player; the receiver is already unregistered, so no toggle
        // broadcast arrives while stopping.
        if (mediaPlayer.videoPlayer.isActivated()) {
            mediaPlayer.videoPlayer.stop()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Handles actions sent with startService, separate from broadcasts to the receiver; a null
        // intent or any other action does nothing and just returns.
        when (intent?.action) {
            "com.seltarel.timesaver_ACTION_PLAYER_PLAY_OR_PAUSE" -> {
                MediaPlayer.getInstance(applicationContext).videoPlayer.toggle()
                refreshNotification(false)
            }
            "com.seltarel.timesaver_ACTION_PLAYER_PAUSE" -> {
                MediaPlayer.getInstance(applicationContext).videoPlayer.toggle()
                refreshNotification(false)
            }

            "com.seltarel.timesaver_ACTION_PLAYER_PLAY" -> {
                // Only a PLAY intent carrying a Noise under "noise" loads new media; without it
                // the player is untouched and only the notification is rebuilt.
                val noise = intent?.getParcelableExtra<Noise>("noise")
                if (noise != null) {
                    MediaPlayer.getInstance(applicationContext).apply {
                        setMedia(noise)
                        videoPlayer.run {
                                // Order matters: reset clears the previous source before the
                                // listener and the new source from currentUrl are set, and toggle
                                // then flips the freshly reset player.
                                reset()
                                setOnPlayerActionListener(playerListener)
                                setDataSource(
                                        currentUrl
                                )
                                toggle()
                                getDuration()
                            }
                    }
                }
                refreshNotification(false)
            }
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until another start request arrives.
        return START_NOT_STICKY
    }
}
