package com.seltarel.widgetexport.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Provider interface to redraw the home-screen widgets.
 */
interface WidgetController : IProvider {

    /**
     * 刷新所有小部件
     */
    fun refreshAllWidgets()

    /**
     * 发送小部件更新广播
     */
    fun sendWidgetUpdateBroadcast()
}
