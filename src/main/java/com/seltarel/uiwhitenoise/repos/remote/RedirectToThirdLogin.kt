/*
 * Tells the user the login has expired and asks the UserInfoService to refresh the user info. It
 * then launches a login activity in another package as a fresh task. The launch happens only when
 * that activity resolves.
 */
package com.seltarel.uiwhitenoise.repos.remote

import account.AccountService
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.utils.AppUtils
import extension.getEntryPoint
import toast.MenuUtils

/**
 * 让用户登录
 */
suspend fun redirectToThirdLogin() {
    MenuUtils.showMessage("登录过期")
    // apply returns the repository, whose value is discarded; only the refreshUserInfo() side
    // effect matters here.
    AppUtils.getApp().getEntryPoint(AccountService::class.java)
        .getUserRepository()
        .apply {
            (ARouter.getInstance()
                .build("/main_export_service/user_info")
                .navigation() as UserInfoService)
                .refreshUserInfo()
        }
    val intent = Intent()
    // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK drops
    // the existing back stack.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    intent.component = ComponentName.unflattenFromString("com.seltarel.timesaver/com.seltarel.main.ui.activity.ThirdLoginActivity")
    val list: List<ResolveInfo> =
        AppUtils.getApp().packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
    // An empty list means the target is absent or not visible, and the function returns without
    // launching anything.
    if (list.size > 0) {
        try {
            AppUtils.getApp().startActivity(intent)
        } catch (e: Exception) {
            // A failed launch is only logged, so callers never see the error.
            e.printStackTrace()
        }
    }
}
