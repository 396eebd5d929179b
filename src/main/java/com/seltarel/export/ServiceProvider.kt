/*
 * Looks up a module's service by route path through ARouter and casts it to the expected provider
 * type. The companion's reified form checks that cast at the call. The instance form's unchecked
 * cast fails only when the caller uses the result.
 */
package com.seltarel.export

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 按路由路径取得模块对外服务
 */
class ServiceProvider<T : IProvider> {

    @Suppress("UNCHECKED_CAST")
    fun get(path: String): T = ARouter.getInstance().build(path).navigation() as T

    companion object {
        inline fun <reified T : IProvider> getService(path: String): T =
            ARouter.getInstance().build(path).navigation() as T
    }
}
