package com.seltarel.utils

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.pm.PackageInfoCompat

/** Facts about installed packages. */
object PackageUtils {

    /** The version name of this app. */
    @JvmStatic
    fun getVerName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * Works on every API level. Newer ones combine the major and base version code.
     */
    @JvmStatic
    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * A resource id, which is 0 when the manifest sets no icon.
     */
    @JvmStatic
    fun getAppSelfIcon(context: Context): Int = context.applicationInfo.icon

    /** The icon of an installed app, or null when the package is not installed. */
    @JvmStatic
    fun getAppIcon(context: Context, packageName: String): Drawable? = try {
        // Any failure, not only a missing package, gives null.
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: Exception) {
        null
    }

    /** Package names of the apps that show in the launcher. */
    @JvmStatic
    fun getInstalledAppPackagesList(): List<String>? {
        // The result is limited to packages this app may see.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // A package with several launcher activities would appear once per activity without
        // distinct.
        return AppUtils.getContext().packageManager.queryIntentActivities(intent, 0)
            .map { it.activityInfo.packageName }.distinct()
    }

    /** Reads the installed-app list once early, so the package manager has it at hand. */
    @JvmStatic
    fun initData() {
        // The result is discarded.
        getInstalledAppPackagesList()
    }
}
