/*
 * Two device checks: a manufacturer string compare, and a reflective read of a Huawei build
 * class's OS brand.
 */
package extensions

import android.os.Build

/**
 * 小米系统（MIUI）：悬浮窗权限要在它自己的权限页里开
 */
fun isMiuiRom(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

/**
 * 鸿蒙系统
 */
fun isHarmonyRom(): Boolean = try {
    // Any exception, such as the class being absent, makes the check return false.
    val buildEx = Class.forName("com.huawei.system.BuildEx")
    "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), ignoreCase = true)
} catch (e: Exception) {
    false
}
