package helper

import android.content.Context
import android.content.pm.PackageManager
import com.seltarel.utils.AppUtils
import log.LogTypes
import logging.logI

/** Context and channel for the SDK set-up of the main module. */
object AppHelper {

    /**
     * Reading it before it is set or before checkInit throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    fun checkInit() {
        // Falls back to the AppUtils context only when nothing has set mContext.
        if (!::mContext.isInitialized) mContext = AppUtils.getContext()
    }

    /** The distribution channel from the manifest's UMENG_CHANNEL meta-data, or null. */
    fun getChannel(context: Context): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("UMENG_CHANNEL")?.toString()

    /**
     * Uses the enum constant's name, e.g. "Umeng 已初始化".
     */
    fun logInstallName(type: LogTypes) = logInfo("AppHelper", "${type.name} 已初始化")

    fun logInfo(tag: String, msg: String) = logI(tag, msg)
}
