/*
 * Stores one proto message holding a type code in a DataStore file; update replaces only the type
 * code and clear resets every field to its default.
 */
package com.seltarel.mine.repos.local.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.seltarel.utils.AppUtils
import app.proto.TypeCodeMessage
import serializer.RemindWaySettingInfoSerializer

class RemindWaySettingInfoDataStore {


    val context: Application = AppUtils.getApp()


    private val Context.floatingSettingInfoDataStore: DataStore<TypeCodeMessage> by dataStore(
        fileName = "remindway_setting_info_prefs",
        serializer = RemindWaySettingInfoSerializer
    )

    /**
     * Unlike the writes, which use the application context, reads go through whatever context the
     * caller passes.
     */
    fun getDataStore(context: Context) = context.floatingSettingInfoDataStore

    suspend fun clear() {
        // updateData hands the transform the current stored value and persists the message it
        // returns.
        context.floatingSettingInfoDataStore.updateData {
            return@updateData it.toBuilder()
                .clear()
                .build()
        }
    }

    suspend fun update(typeCode: Int) {
        context.floatingSettingInfoDataStore.updateData {
            return@updateData it.toBuilder().setTypeCode(
                typeCode
            ).build()
        }
    }


}
