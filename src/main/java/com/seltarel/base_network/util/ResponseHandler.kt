package com.seltarel.base_network.util

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.seltarel.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import message.MessageHelper

object ResponseHandler {

    /**
     * 登录过期时，在主线程提示并打开登录页
     */
    fun handLoginExpire() {
        // Callers may be on any thread, so the toast and the activity start are moved onto the
        // main dispatcher.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                MessageHelper.show("登录过期")
                val intent = Intent()
                // NEW_TASK is required to start an activity from the application context;
                // CLEAR_TASK drops the existing back stack so the login page becomes the only
                // screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.component = ComponentName.unflattenFromString("com.seltarel.timesaver/com.seltarel.main.ui.activity.ThirdLoginActivity")
                val list: List<ResolveInfo> = AppUtils.getApp().packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                // Starting only when the component resolves avoids an ActivityNotFoundException
                // when that login activity is not present in the package.
                if (list.size > 0) {
                    try {
                        AppUtils.getApp().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
