/*
 * ARouter provider contract reporting notification status as an integer code.
 */
package com.seltarel.mine_export.service

import com.alibaba.android.arouter.facade.template.IProvider

interface NotificationSettingService : IProvider {
    fun getNotificationStatus(): Int
}
