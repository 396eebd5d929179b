/*
 * Hooks the statistical module into the application lifecycle through IApplicationDelegate; only
 * onCreate does work, logging an info message, while the other callbacks are empty.
 */
package com.seltarel.statistical

import androidx.annotation.Keep
import com.seltarel.app.IApplicationDelegate
import logging.logI

/**
 * 这个文件实现了 [IApplicationDelegate]，用于初始化图表组件！
 */
@Keep
class StatisticalIApplicationDelegateImpl : IApplicationDelegate {
    override fun onCreate() {
        logI("StatisticalIApplicationDelegateImpl", "图表组件初始化成功")
    }

    override fun onTerminate() {

    }

    override fun onLowMemory() {

    }

    override fun onTrimMemory(level: Int) {

    }
}
