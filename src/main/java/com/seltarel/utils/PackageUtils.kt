package com.seltarel.utils

import android.content.Context

/** Facts about installed packages. */
object PackageUtils {

    /** The version name of this app. */
    @JvmStatic
    fun getVerName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
