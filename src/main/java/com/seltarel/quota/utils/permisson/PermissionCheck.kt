/*
 * Contract for one permission: isGranted checks whether it is held, and navToSetting opens system
 * settings.
 */
package com.seltarel.quota.utils.permisson

import android.content.Context

import androidx.annotation.Keep

@Keep
interface PermissionCheck {
    /**是否授予权限*/
    fun isGranted(context: Context)
            :Boolean
    /**导航到系统设置*/
    fun navToSetting(context: Context)
}
