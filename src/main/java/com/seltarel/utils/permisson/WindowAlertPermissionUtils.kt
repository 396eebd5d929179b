/*
 * Reports whether the app may draw over other apps, and opens a settings page where the user can
 * grant it. The page depends on the ROM, with a fallback when no activity handles the first
 * choice.
 */
package com.seltarel.utils.permisson

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.seltarel.quota.utils.permisson.PermissionCheck
import extensions.isMiuiRom

/**
 * 悬浮窗权限
 */
object WindowAlertPermissionUtils : PermissionCheck {

    override fun isGranted(context: Context): Boolean = Settings.canDrawOverlays(context)

    /**
     * MIUI 打开它的应用权限编辑页，其他系统打开悬浮窗设置页
     */
    override fun navToSetting(context: Context) {
        val intent = if (isMiuiRom()) {
            Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", context.packageName)
        } else {
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
        }
        // Needed because context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With no handler, the same intent becomes the app details page and keeps its flag and any
        // MIUI extra.
        if (intent.resolveActivity(context.packageManager) == null) {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:" + context.packageName)
        }
        context.startActivity(intent)
    }
}
