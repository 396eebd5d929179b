/*
 * Gives other modules read access to time-lock settings. init caches the SettingRepository from
 * the Hilt entry point and must run before any getter, or the lateinit field throws
 * UninitializedPropertyAccessException.
 */
package com.seltarel.mine.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.exportmine.service.TimeLockSettingInfoService
import com.seltarel.utils.AppUtils
import di.MineComponent
import dagger.hilt.android.EntryPointAccessors
import app.settings.SettingRepository

@Route(path = "/mine_export_service/time_lock_setting_info")
class TimeLockSettingInfoServiceImpl : TimeLockSettingInfoService {

    lateinit var mMineDataRepository: SettingRepository

    override fun init(context: Context?) {
        mMineDataRepository =
            EntryPointAccessors.fromApplication(AppUtils.getApp(), MineComponent::class.java).getSettingRepository()
    }

    override fun isTimeLockEnabled(): Boolean {
        // Answers with the repository's exit-notify flag, unchanged.
        return mMineDataRepository.isTimeLockExitNotify()
    }

    override fun getTimeLockStartTime(): String {
        // Returns the repository's time-lock default value string as the start time, without
        // parsing it.
        return mMineDataRepository.getTimeLockDefaultValue()
    }

    override fun getTimeLockRemindText(): String {
        return mMineDataRepository.getTimeLockRemindText()
    }
}
