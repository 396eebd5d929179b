/*
 * Module-level application delegate whose onCreate logs the module's name and starts loading the
 * installed-app list in the background. Background work runs in moduleScope on Dispatchers.IO
 * under a SupervisorJob, so one failed child does not cancel the scope. startZalvaToService starts
 * ZalvaToService by the platform's rules: foreground start on API 26 and up, plain start below.
 * The other lifecycle callbacks do nothing.
 */
package com.seltarel.quota

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.Keep

import com.seltarel.app.IApplicationDelegate
import com.seltarel.quota.service.ZalvaToService
import com.seltarel.utils.AppUtils
import com.seltarel.utils.PackageUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger

/**
 *
 * 应用模块的Application代理实现类[IApplicationDelegate]
 *
 * [IApplicationDelegate]接口里面的方法就是application生命周期的方法。
 */
@Keep
class SquareIApplicationDelegateImpl : IApplicationDelegate {

    private val mTag: String = SquareIApplicationDelegateImpl::class.java.simpleName
    /**
     * As a SupervisorJob, a failing launched coroutine does not cancel its siblings or the scope.
     */
    private val job: Job = SupervisorJob()

    /**
     * 代码块协程作用域
     */
    private val moduleScope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)

    /**
     *
     * 初始化所有已安装app的列表
     *
     */
    private fun initInstallAppList() {
        // The launch does not wait, so onCreate returns before PackageUtils.initData finishes.
        moduleScope.launch {
            //获取所有已安装应用列表
            PackageUtils.initData();
        }
    }

    /**
     * 开启时间统计服务[ZalvaToService]
     */
    private fun startZalvaToService() {
        val context: Context =
            AppUtils.getApp().applicationContext
        val imageIntent = Intent(context, ZalvaToService::class.java)
        // From Android O on, a service started from the background must be started as a foreground
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(imageIntent)
        } else {
            context.startService(imageIntent)
        }
    }

    override fun onCreate() {
        Logger.log(
            mTag,
            AppUtils.getApp().getString(R.string.quota_app_name) +
                "已初始化"
        )

// ····### 初始化所有已安装app的列表 ###···
        initInstallAppList()
    }

    override fun onTerminate() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
