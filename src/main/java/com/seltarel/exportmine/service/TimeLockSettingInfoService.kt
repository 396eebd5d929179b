package com.seltarel.exportmine.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Provider interface for reading the time lock switch, password and start time.
 */
interface TimeLockSettingInfoService : IProvider {
    /**
     * 到达限时，是否锁定
     */
    fun isTimeLockEnabled(): Boolean

    /**
     * 获取时间锁密码
     */
    fun getTimeLockPassword(): String

    /**
     * 时间锁锁定时刻
     */
    fun getTimeLockStartTime(): String
}
