/*
 * Serves the notification level to other modules by reading one shared preference.
 */
package com.seltarel.mine.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.exportmine.service.NotificationSettingService
import com.seltarel.utils.AppUtils
import app.util.SharedPrefsUtils

/**
 * 消息通知相关配置
 */
@Route(path = "/mine_export_service/notification_setting")
class NotificationSettingServiceImpl : NotificationSettingService {

    override fun getNotificationLevel(): Int {
        // Falls back to 3 when the key is unset; a stored non-Int value makes the cast throw
        // ClassCastException.
        return SharedPrefsUtils.getPreference(AppUtils.getApp(), "notification_show_duration", 3) as Int
    }

    override fun init(context: Context?) {
    }
}
