/*
 * Gives a settings screen two flows, user info from the user-info service and app info from the
 * repository, plus a way to request a user-info refresh.
 */
package com.seltarel.mine.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltarel.export.ServiceProvider
import com.seltarel.exportmain.service.UserInfoService
import app.export.AppInfoExport
import app.export.UserInfoExport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.settings.SettingRepository

class SettingViewModel(private val mRepository: SettingRepository) : ViewModel() {

    // 从Router获取user info实时流
    val userInfo: Flow<UserInfoExport?> = ServiceProvider<UserInfoService>().get("/main_export_service/user_info")
        .observeUserInfo()

    // 从仓库获取应用设置
    val appSettings: Flow<AppInfoExport> = mRepository.getAppInfo()

    /**
     * 手动触发刷新用户信息
     */
    fun refreshUserInfo() {
        // It runs on the view-model scope, so a refresh still in progress when the view model is
        // cleared is cancelled.
        viewModelScope.launch {
            ServiceProvider<UserInfoService>().get("/main_export_service/user_info").fetchUserInfo()
        }
    }
}
