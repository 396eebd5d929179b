package com.seltarel.quota

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.Keep

import com.seltarel.app.IApplicationDelegate
import com.seltarel.quota.service.zalvato.ZalvaToService
import com.seltarel.utils.AppUtils
import com.seltarel.utils.PackageUtils

import f9.r_2

import j7.f_2
import j7.g_2

import u9.c0_2
import u9.j0_2
import u9.t_2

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
     * This job is added to the scope's context below, so the scope's work is tied to it.
     */
    private val job: t_2 = r_2.b()

    /**
     * 代码块协程作用域
     */
    private val moduleScope: c0_2 = f_2.b(j0_2.c + job)

    /**
     *
     * 初始化所有已安装app的列表
     *
     */
    private fun initInstallAppList() {
        // Loading the package list runs inside moduleScope rather than directly in this call.
        moduleScope.w {
            //获取所有已安装应用列表
            PackageUtils.initData();
        }
    }

    /**
     * 开启时间统计服务[ZalvaToService]
     */
    private fun startZalvaToService() {
        // The application context is used so the service start is not tied to any Activity.
        val context: Context =
            AppUtils.a().applicationContext
        val imageIntent = Intent(context, ZalvaToService::class.java)
        // From Android O, background service starts need startForegroundService, and the service
        // must then call startForeground quickly or the app is stopped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(imageIntent)
        } else {
            context.startService(imageIntent)
        }
    }

    override fun onCreate() {
        // Logs the app name followed by "已初始化".
        g6.f_2.a(
            mTag,
            g_2.j(
                AppUtils.a().getString(R.string.quota_app_name),
                "已初始化"
            )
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
