/*
 * Handles an expired login: it logs it, asks the setting repository to fetch user info, then opens
 * another package's login activity in a fresh task, but only when the system resolves that
 * activity.
 */
package com.seltarel.mine.repos.remote

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import di.MineComponent
import logging.logI

suspend inline fun handLoginExpireInner() {
    logI("HandLoginExpire", "登录过期")

    val settingRepo = EntryPointAccessors.fromApplication(AppUtils.getApp(), MineComponent::class.java)
        .getSettingRepository()
    settingRepo.fetchUserInfo()

    val intent = Intent()
    // NEW_TASK is required when starting from the application context; CLEAR_TASK clears that
    // task's existing activities.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    intent.component = ComponentName.unflattenFromString("com.seltarel.timesaver/com.seltarel.main.ui.activity.ThirdLoginActivity")

    //过滤
    val packageManager = AppUtils.getApp().packageManager
    val activities: MutableList<ResolveInfo> =
        packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    // With an empty list nothing is launched; startActivity would otherwise throw.
    if (activities.size > 0) {
        try {
            AppUtils.getApp().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
