/*
 * ARouter provider contract that streams app information as a Flow for callers to collect.
 */
package com.seltarel.exportmain.service

import app.export.AppInfoExport
import com.alibaba.android.arouter.facade.template.IProvider
import kotlinx.coroutines.flow.Flow

interface AppInfoService : IProvider {
    /**
     * 监听应用信息
     */
    fun observeAppInfo() : Flow<AppInfoExport>
}
