package com.seltarel.exportmine.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Provider interface for reading the time lock switch, remind text and start time.
 */
interface TimeLockSettingInfoService : IProvider {
    /**
     * 到达限时，是否锁定
     */
    fun isTimeLockEnabled(): Boolean

    /**
     * 获取时间锁提醒文字
     */
    fun getTimeLockRemindText(): String

    /**
     * 时间锁锁定时刻
     */
    fun getTimeLockStartTime(): String
}
