/*
 * ARouter provider contract returning time-lock settings information as a string.
 */
package com.seltarel.mine_export.service

import com.alibaba.android.arouter.facade.template.IProvider

interface TimeLockSettingInfoService : IProvider {
    fun getTimeLockInfo(): String
}
