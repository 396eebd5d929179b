/*
 * Application lifecycle hooks for this component: onCreate only writes a log line, and the
 * terminate and memory callbacks do nothing.
 */
package com.seltarel.mine

import androidx.annotation.Keep
import com.seltarel.app.IApplicationDelegate
import logging.logE

@Keep
class MineIApplicationDelegateImpl : IApplicationDelegate {
    override fun onCreate() {
        logE("MineIApplicationDelegateImpl", "用户中心组件已初始化")
    }

    override fun onTerminate() {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onLowMemory() {
    }
}
