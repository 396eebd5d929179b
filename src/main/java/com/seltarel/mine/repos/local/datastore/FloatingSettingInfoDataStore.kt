/*
 * Wraps one proto-backed DataStore for the floating setting. Reads go through getDataStore, while
 * update rewrites only the type code and clear resets every field, both as atomic
 * read-modify-write on the application context.
 */
package com.seltarel.mine.repos.local.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.seltarel.utils.AppUtils
import proto.FloatingSettingInfoProto
import serializer.FloatingSettingInfoSerializer

class FloatingSettingInfoDataStore {

    val application: Application = AppUtils.getApp()

    private val Context.floatingSettingInfoDataStore: DataStore<FloatingSettingInfoProto>
            by dataStore("floating_seting_info_prefs", FloatingSettingInfoSerializer)

    fun getDataStore(context: Context) = context.floatingSettingInfoDataStore

    // 更新TypeCode的方法
    suspend fun update(typeCode: Int) {
        val context = application
        context.floatingSettingInfoDataStore.updateData { preferences ->
            preferences.toBuilder()
                .setTypeCode(typeCode)
                .build()
        }
    }

    // 清除所有数据的方法
    suspend fun clear() {
        // Clearing the builder drops all fields back to defaults, so a later read sees the proto
        // default type code.
        val context = application
        context.floatingSettingInfoDataStore.updateData { preferences ->
            preferences.toBuilder().clear().build()
        }
    }

}
