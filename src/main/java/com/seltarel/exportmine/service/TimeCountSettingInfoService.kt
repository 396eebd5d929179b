package com.seltarel.exportmine.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 限时设置
 */
interface TimeCountSettingInfoService : IProvider {

    /**
     * 限时
     */
    fun getTimeCountLimit(): Int

    /**
     * 限时间隔
     */
    fun getTimeCountInterval(): Int

    /**
     * 限时提醒
     */
    fun isTimeCountEnabled(): Boolean

    /**
     * 限时可见
     */
    fun isTimeCountVisible(): Boolean

    /**
     * 获取限时模式
     */
    fun getTimeCountMode(): Int
}
