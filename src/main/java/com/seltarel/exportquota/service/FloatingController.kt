package com.seltarel.exportquota.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Provider interface showing and hiding each kind of floating window: the notification, the
 * full-screen and the time-count window.
 */
interface FloatingController : IProvider {
    /**
     * 隐藏通知小窗口
     */
    fun hideNotificationWindow()

    /**
     * 隐藏全屏小窗口
     */
    fun hideFullScreenWindow()

    /**
     * 显示计时小窗口
     */
    fun showTimeCountWindow()

    /**
     * 隐藏计时小窗口
     */
    fun hideTimeCountWindow()

    /**
     * 显示通知小窗口
     */
    fun showNotificationWindow()

    /**
     * 显示全屏小窗口
     */
    fun showFullScreenWindow()
}
