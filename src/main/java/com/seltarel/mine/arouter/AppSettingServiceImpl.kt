/*
 * Exposes app settings to other modules through an ARouter service path. Each call resolves the
 * Hilt MineComponent entry point from the application and reads one value from its
 * SettingRepository, so no repository reference is kept between calls.
 */
package com.seltarel.mine.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.exportmine.service.AppSettingService
import com.seltarel.utils.AppUtils
import di.MineComponent
import dagger.hilt.android.EntryPointAccessors

@Route(path = "/mine_export_service/app_setting")
class AppSettingServiceImpl : AppSettingService {

    /**
     * The answer is the repository's show-system-app flag, passed through unchanged.
     */
    override fun isAutoStartEnabled(): Boolean {
        return EntryPointAccessors.fromApplication(AppUtils.getApp(), MineComponent::class.java).getSettingRepository()
            .isShowSysApp()
    }

    override fun isAppLockEnabled(): Boolean {
        return EntryPointAccessors.fromApplication(AppUtils.getApp(),
            MineComponent::class.java
        ).getSettingRepository()
            .isHideSelfInRecentList()
    }

    override fun getAppResidentInformText(): String {
        return EntryPointAccessors.fromApplication(AppUtils.getApp(), MineComponent::class.java).getSettingRepository()
            .getAppResidentInformText()
    }

    /**
     * Nothing to prepare, because every getter looks the repository up again on each call.
     */
    override fun init(context: Context?) {

    }
}
