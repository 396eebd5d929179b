/*
 * Routed provider contract exposing app information as a stream of values.
 */
package com.seltarel.main_export.service

import com.alibaba.android.arouter.facade.template.IProvider
import info.AppInfo
import kotlinx.coroutines.flow.Flow

interface AppInfoService : IProvider {
    fun getAppInfoFlow(): Flow<AppInfo>
}
