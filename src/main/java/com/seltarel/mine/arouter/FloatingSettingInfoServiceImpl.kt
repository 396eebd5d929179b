/*
 * Serves the stored floating setting type code through the router. Init fetches the repository
 * from the component lookup, and get then reads the current stored value once and wraps its type
 * code in a result.
 */
package com.seltarel.mine.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.mine_export.service.FloatingSettingInfoService
import com.seltarel.utils.AppUtils
import component.MineComponent
import kotlinx.coroutines.flow.first
import lookup.ComponentLookup
import repository.MineDataRepository
import result.FloatingSettingInfoResult

@Route(path = "/mine_export_service/floating_setting_info")
class FloatingSettingInfoServiceImpl : FloatingSettingInfoService {

    /**
     * Set only by init, and reading it before init throws because lateinit is unset.
     */
    lateinit var mMineDataRepository: MineDataRepository

    override suspend fun get(): FloatingSettingInfoResult {
        val dataStore = mMineDataRepository.floatingSettingInfoDataStore
        val info = dataStore.getDataStore(dataStore.application).data.first()
        return FloatingSettingInfoResult(info.typeCode)
    }

    override fun init(context: Context) {
        mMineDataRepository =
            ComponentLookup.get(AppUtils.getApp(), MineComponent::class.java).mineDataRepository()
    }

}
