/*
 * ARouter provider contract that returns the notification setting level as a plain Int.
 */
package com.seltarel.exportmine.service

import com.alibaba.android.arouter.facade.template.IProvider

interface NotificationSettingService : IProvider {

    /**
     * 获取通知设置
     */
    fun getNotificationLevel(): Int
}
