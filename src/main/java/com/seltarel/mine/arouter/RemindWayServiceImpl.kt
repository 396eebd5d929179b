/*
 * Serves the current remind-way type code to other modules. init caches the SettingRepository from
 * the Hilt entry point, and fetchRemindWay reads the remind-way DataStore through that repository.
 */
package com.seltarel.mine.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.exportmine.service.RemindWayService
import com.seltarel.mine.repos.local.datastore.RemindWaySettingInfoDataStore
import com.seltarel.utils.AppUtils
import di.MineComponent
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import app.remind.RemindWayInfoExport
import app.settings.SettingRepository

@Route(path = "/mine_export_service/get_floating_info")
class RemindWayServiceImpl : RemindWayService {

    /**
     * Assigned only in init; calling fetchRemindWay before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMineDataRepository: SettingRepository

    override fun init(context: Context?) {
        mMineDataRepository =
            EntryPointAccessors.fromApplication(AppUtils.getApp(), MineComponent::class.java).getSettingRepository()
    }

    override suspend fun fetchRemindWay(): RemindWayInfoExport {
        val remindWayInfo = mMineDataRepository.let {
            val dataStore: RemindWaySettingInfoDataStore = it.dataStore
            // first() suspends until the DataStore emits its current value, keeps that one
            // snapshot and stops collecting, so later changes are not seen by this call.
            dataStore.getDataStore(dataStore.context).data.first().typeCode
        }
        return RemindWayInfoExport(remindWayInfo)
    }
}
