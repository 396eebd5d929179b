/*
 * Lifecycle hooks shared by the base activity and fragment, which call initDataBeforeView,
 * initView, initClickListener and observerData in that order.
 */
package com.seltarel.coreui.base

import android.os.Bundle
import androidx.annotation.Keep

@Keep
interface Ui {

    /**
     * 注册默认打开日志
     */
    fun openLog(): Boolean

    /**
     * 界面初始化前的-操作
     */
    fun initDataBeforeView(savedInstanceState: Bundle?)


    /**
     * 页面初始化
     */
    fun initView(savedInstanceState: Bundle?)

    /**
     * 注册所有点击事件
     */
    fun initClickListener()

    /**
     * 注册所有监听
     */
    fun observerData()

    /**
     * 此页面需要主动执行的业务
     */
    fun doBusiness()
}
