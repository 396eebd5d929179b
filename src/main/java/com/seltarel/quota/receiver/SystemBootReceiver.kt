/*
 * At boot completion, asks the user-info service found through ARouter whether a user is logged
 * in, and starts ZalvaToService as a foreground service only if so.
 */
package com.seltarel.quota.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.quota.service.ZalvaToService
import kotlinx.coroutines.runBlocking

class SystemBootReceiver  : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if(intent.action == Intent.ACTION_BOOT_COMPLETED) {
            // runBlocking holds onReceive until the login check finishes, so the start decision is
            // made before the receiver returns.
            val isLoggedIn:Boolean= runBlocking {
                // The cast throws if navigation returns null or an object of another type.
                val s = ARouter.getInstance().build("/main_export_service/user_info").navigation() as UserInfoService
                s.isLoggedIn()
            }
            if(isLoggedIn) {
                ContextCompat.startForegroundService(context, Intent(context, ZalvaToService::class.java))
            }
        }
    }
}
