package com.seltarel.quota.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.quota.service.ZalvaToService
import helper.ServiceHelper
import kotlinx.coroutines.runBlocking
import router.Router

class SystemBootReceiver  : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if(intent.action == Intent.ACTION_BOOT_COMPLETED) {
            // runBlocking holds the main thread until the login check finishes, because onReceive
            // must decide before it returns.
            val isLoggedIn:Boolean= runBlocking {
                val s = Router().navigate("/main_export_service/user_info") as UserInfoService
                s.isLoggedIn()
            }
            // The timer service only starts after boot for a logged-in user.
            if(isLoggedIn) {
                ServiceHelper.start(context, Intent(context, ZalvaToService::class.java))
            }
        }
    }
}
