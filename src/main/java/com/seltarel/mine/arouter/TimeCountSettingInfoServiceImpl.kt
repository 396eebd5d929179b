/*
 * Gives other modules read access to time-count settings. init must run first to cache the
 * SettingRepository from the Hilt entry point, or any getter throws
 * UninitializedPropertyAccessException. After that, each getter forwards to a single repository
 * call and returns its result with no conversion.
 */
package com.seltarel.mine.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.exportmine.service.TimeCountSettingInfoService
import com.seltarel.utils.AppUtils
import di.MineComponent
import dagger.hilt.android.EntryPointAccessors
import app.settings.SettingRepository

@Route(path = "/mine_export_service/time_count_setting_info")
class TimeCountSettingInfoServiceImpl : TimeCountSettingInfoService {

    lateinit var mMineDataRepository: SettingRepository

    override fun init(context: Context?) {
        mMineDataRepository =
            EntryPointAccessors.fromApplication(AppUtils.getApp(), MineComponent::class.java).getSettingRepository()
    }

    override fun isTimeCountEnabled(): Boolean {
        return mMineDataRepository.isTimeCountLandScape()
    }

    override fun isTimeCountVisible(): Boolean {
        return mMineDataRepository.isTimeCountOpenCustom()
    }

    /**
     * Returns the repository's text-colour value unchanged; the limit and interval getters below
     * likewise return the background alpha and background colour values.
     */
    override fun getTimeCountMode(): Int {
        return mMineDataRepository.getTimeCountTextColor()
    }

    override fun getTimeCountLimit(): Int {
        return mMineDataRepository.getTimeCountBackgroundAlpha()
    }

    override fun getTimeCountInterval(): Int {
        return mMineDataRepository.getTimeCountBackgroundColor()
    }
}
