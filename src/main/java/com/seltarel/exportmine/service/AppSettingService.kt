package com.seltarel.exportmine.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Provider interface for reading the app lock and auto-start settings.
 */
interface AppSettingService : IProvider {
    /**
     * 使用密码锁
     */
    fun isAppLockEnabled(): Boolean
    /**
     * 获取常驻通知文字
     */
    fun getAppResidentInformText(): String
    /**
     * 开机自启动
     *
     * @return `true` if auto start else `false`
     */
    fun isAutoStartEnabled(): Boolean
}
