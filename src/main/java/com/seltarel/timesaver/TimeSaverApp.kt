/*
 * Application entry point that installs the bootstrap when the base context attaches. On create it
 * sets up AppUtils before the Hilt super call, registers lifecycle callbacks, initialises ARouter
 * and sets the log level to INFO.
 */
package com.seltarel.timesaver

import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.utils.AppUtils

import dagger.hilt.android.HiltAndroidApp

import logging.Logger

import startup.Bootstrap

@HiltAndroidApp
class TimeSaverApp : Hilt_TimeSaverApp() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        Bootstrap.install(this)
    }

    override fun onCreate() {
        // The module delegates that super.onCreate runs already use AppUtils.
        AppUtils.init(this)
        super.onCreate()
        registerActivityLifecycleCallbacks(AppUtils.activityLifecycleCallback)

        // ARouter's debug and log switches are turned on before init, and only in debug builds.
        if (AppUtils.isDebug()) {
            ARouter.openDebug()
            ARouter.openLog()
        }
        ARouter.init(this)

        Logger.logLevel = Log.INFO
    }
}
