/*
 * On boot completion, starts ReZalvaToService through ServiceStarter, but only if the ARouter
 * user-info provider reports a logged-in user.
 */
package com.seltarel.quota.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.main_export.service.UserInfoService
import com.seltarel.quota.service.zalvato.ReZalvaToService
import kotlinx.coroutines.runBlocking
import service.ServiceStarter

// 这里实现监测手机重启操作

class BootBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any broadcast action other than boot completion is ignored.
        if(intent.action == Intent.ACTION_BOOT_COMPLETED){
            // runBlocking is needed because isLoggedIn suspends and onReceive cannot, so the
            // receiver waits for the login check before deciding.
            if(runBlocking {
                    (ARouter.getInstance().build("/main_export_service/userinfo").navigation() as UserInfoService).isLoggedIn()
                }){
                ServiceStarter.start(
                    context, Intent(
                        context,
                        ReZalvaToService::class.java
                    )
                )
            }

        }
    }
}
