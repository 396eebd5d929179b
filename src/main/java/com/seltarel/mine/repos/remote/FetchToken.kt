/*
 * Looks up the user-info service by its ARouter path and returns that service's token, which may
 * be null.
 */
package com.seltarel.mine.repos.remote

import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import di.MineComponent

suspend inline fun fetchToken(): String? {
    val settingRepo = EntryPointAccessors.fromApplication(AppUtils.getApp(), MineComponent::class.java)
        .getSettingRepository()
    // navigation() returns an untyped result, so it is cast to the service interface.
    val userInfo: UserInfoService = ARouter.getInstance().build("/main_export_service/user_info")
        .navigation() as UserInfoService
    return userInfo.getToken()
}
