/*
 * Loads the current user info through a UserInfoService located by ARouter route and returns it as
 * a nullable string.
 */
package com.seltarel.uiwhitenoise.repos.remote

import account.AccountService
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.utils.AppUtils
import extension.getEntryPoint

suspend fun loadUserToken(): String? {
    // The user repository is only the run receiver, so the lambda ignores it and the result comes
    // from getUserInfo().
    return AppUtils.getApp().getEntryPoint(AccountService::class.java)
        .getUserRepository()
        .run {
            (ARouter.getInstance()
                .build("/main_export_service/user_info")
                .navigation() as UserInfoService)
                .getUserInfo()
        }
}
