/*
 * PermissionCheck for auto-start: isGranted reports true in every case, and navToSetting opens the
 * system details screen of this app.
 */
package autostart

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.seltarel.quota.utils.permisson.PermissionCheck

/**
 * 自启动权限：系统不提供查询，只能打开应用详情页让用户设置
 */
object AutoStartPermissionUtils : PermissionCheck {

    override fun isGranted(context: Context): Boolean = true

    override fun navToSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        // NEW_TASK lets the screen start even when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
