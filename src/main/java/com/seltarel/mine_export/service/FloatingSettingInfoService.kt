/*
 * ARouter provider contract for suspending retrieval of floating-window settings as a result
 * object.
 */
package com.seltarel.mine_export.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.seltarel.mine_export.model.FloatingSettingInfoResult

interface FloatingSettingInfoService : IProvider {
    suspend fun getFloatingSettingInfo():FloatingSettingInfoResult
}
