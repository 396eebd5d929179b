package com.seltarel.exportquota.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Provider interface controlling the floating window's create, show, hide, refresh, dismiss and
 * remove steps.
 */
interface FloatingController : IProvider {
    /**
     * 显示小窗口
     */
    fun showFloatingWindow()

    /**
     * 隐藏小窗口
     */
    fun hideFloatingWindow()

    /**
     * 创建小窗口
     */
    fun createFloatingWindow()

    /**
     * 移除小窗口
     */
    fun removeFloatingWindow()

    /**
     * 刷新小窗口
     */
    fun refreshFloatingWindow()

    /**
     * 小窗口消失
     */
    fun dismissFloatingWindow()
}
