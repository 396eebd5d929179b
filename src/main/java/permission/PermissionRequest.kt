/*
 * Names are collected by chained permission calls; request then checks each one through isGranted,
 * which asks the matching system service for the three special permissions. The runtime request is
 * made only when the context is an Activity. The callback is called before request returns, so the
 * result of a settings screen or of the runtime dialog never reaches it.
 */
package permission

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 权限申请：悬浮窗、使用情况访问、忽略电池优化这类特殊权限打开对应的系统设置页，其余走运行时申请
 */
class PermissionRequest(private val context: Context) {

    private val permissions = ArrayList<String>()

    fun permission(vararg permission: String): PermissionRequest {
        permissions.addAll(permission)
        return this
    }

    /**
     * callback 收到已授予的权限和是否全部授予；还要去设置页的权限在回到页面后再查
     */
    fun request(callback: (granted: List<String>, all: Boolean) -> Unit) {
        // Uses isGranted for each name, so the special permissions are not judged by
        // checkSelfPermission.
        val denied = permissions.filter { !isGranted(context, it) }
        if (denied.isEmpty()) {
            // An empty list also ends here, giving an empty list and true.
            callback(permissions, true)
            return
        }
        val runtime = ArrayList<String>()
        denied.forEach { permission ->
            val action = when (permission) {
                Manifest.permission.SYSTEM_ALERT_WINDOW -> Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                Manifest.permission.PACKAGE_USAGE_STATS -> Settings.ACTION_USAGE_ACCESS_SETTINGS
                Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                else -> null
            }
            if (action == null) {
                runtime.add(permission)
            } else {
                val intent = Intent(action)
                // The usage-access screen opens without a package: URI; the other two screens
                // target this app.
                if (action != Settings.ACTION_USAGE_ACCESS_SETTINGS) {
                    intent.data = Uri.parse("package:" + context.packageName)
                }
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
        // Results arrive in the Activity's onRequestPermissionsResult under REQUEST_CODE, not in
        // callback.
        if (runtime.isNotEmpty() && context is Activity) {
            ActivityCompat.requestPermissions(context, runtime.toTypedArray(), REQUEST_CODE)
        }
        // Example: with CAMERA granted and SYSTEM_ALERT_WINDOW denied, callback gets [CAMERA] and
        // false.
        callback(permissions - denied.toSet(), false)
    }

    companion object {
        private const val REQUEST_CODE = 1025

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean = when (permission) {
            Manifest.permission.SYSTEM_ALERT_WINDOW -> Settings.canDrawOverlays(context)
            Manifest.permission.PACKAGE_USAGE_STATS -> {
                val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // Only MODE_ALLOWED counts as granted; MODE_DEFAULT and every other mode read as
                // denied.
                @Suppress("DEPRECATION")
                appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
                    AppOpsManager.MODE_ALLOWED
            }
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS ->
                (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                    .isIgnoringBatteryOptimizations(context.packageName)
            else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}
