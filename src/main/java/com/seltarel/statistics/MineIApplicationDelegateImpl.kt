/*
 * Application delegate that only logs a message in onCreate. Its terminate, low-memory and
 * trim-memory callbacks do nothing.
 */
package com.seltarel.statistics

import androidx.annotation.Keep
import com.seltarel.app.IApplicationDelegate
import ext.CommonExt

@Keep
class MineIApplicationDelegateImpl : IApplicationDelegate {
    override fun onCreate() {
        CommonExt.log("MineIApplicationDelegateImpl", "用户模块已初始化")
    }

    override fun onTerminate() {

    }

    override fun onLowMemory() {

    }

    override fun onTrimMemory(level: Int) {

    }
}
