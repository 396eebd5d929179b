/*
 * Runs application-start setup: onCreate reads the stored agree_agreement flag and installs the
 * global crash handler. In the main process it then sets up Bugly and Umeng. Bugly starts only
 * after agreement, while Umeng is always pre-initialized. The other lifecycle callbacks do
 * nothing.
 */
package com.seltarel.main

import androidx.annotation.Keep
import com.seltarel.app.IApplicationDelegate
import com.seltarel.utils.AppUtils
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import crash.CrashHandler
import helper.AppHelper
import log.LogTypes
import app.util.SharedPrefsUtils
import process.ProcessUtils

@Keep
class MainIApplicationDelegateImpl : IApplicationDelegate {

    private fun initBugly( agree: Boolean ) {
        if ( agree ) {
            val context = AppUtils.getApp().applicationContext
            val packageName = context.packageName
            val processName = ProcessUtils.getProcessName(android.os.Process.myPid())
            // 仅在主进程（或进程名未知时）上报
            val strategy = CrashReport.UserStrategy(context)
            // For example, a process whose name is the package name plus ":push" gives false here,
            // so that process uploads no reports.
            strategy.setUploadProcess(processName == null || processName == packageName)
            CrashReport.initCrashReport(context, strategy)
            AppHelper.checkInit()
            AppHelper.logInstallName( LogTypes.Bugly )
        }
    }
    private fun initUmeng( agree: Boolean ) {
        AppHelper.checkInit()
        val resolveChannel = AppHelper.getChannel(AppHelper.mContext) ?: "未配置渠道文件"
        // preInit runs whether or not the user agreed. When getChannel returns null, a fixed
        // placeholder text stands in for the channel.
        UMConfigure.preInit(
            AppHelper.mContext,
            "YOUR_UMENG_APPKEY",
            resolveChannel
        )
        if (agree) {
            AppHelper.checkInit()
            AppHelper.logInstallName(LogTypes.Umeng)
        }
    }

    override fun onCreate() {
        AppHelper.logInfo( "MainIApplicationDelegateImpl", "应用框架组件已初始化" )
        // The cast assumes the stored value is a Boolean, and any other stored type throws
        // ClassCastException.
        val agree = SharedPrefsUtils.getPreference(AppUtils.getApp().applicationContext, "agree_agreement", false) as Boolean
        //初始化全局异常捕获
        CrashHandler.instance.init(AppUtils.getApp())
        // Bugly and Umeng init run only in the main process.
        if (AppUtils.isMainProcess()) {
            //Bugly SDK初始化
            initBugly( agree )
            //友盟SDK初始化
            initUmeng( agree )
        }
    }

    override fun onLowMemory() {}

    override fun onTerminate() {}

    override fun onTrimMemory(level: Int) {}
}
