/*
 * Reports whether the app with the fixed package name is installed; a lookup throwing
 * NameNotFoundException yields false.
 */
package helper

import android.content.Context
import android.content.pm.PackageManager

object QQHelper {

    /**
     * 手机QQ是否已安装
     */
    fun isQQInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.tencent.mobileqq", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
