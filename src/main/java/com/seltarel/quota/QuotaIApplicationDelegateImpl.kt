/*
 * Application lifecycle delegate for the quota module. Its only action is logging the module's app
 * name on creation. The terminate, low-memory and trim-memory callbacks do nothing.
 */
package com.seltarel.quota

import androidx.annotation.Keep
import com.seltarel.app.IApplicationDelegate
import com.seltarel.utils.AppUtils
import util.CommonUtils

@Keep
class QuotaIApplicationDelegateImpl : IApplicationDelegate {

    private val mTag = "QuotaIApplicationDelegateImpl"

    override fun onCreate() {
        // The app name comes from the context returned by AppUtils.b(), so that call must succeed
        // before onCreate runs.
        CommonUtils.log(mTag, "${AppUtils.b().getString(R.string.quota_app_name)}已初始化")
    }

    override fun onTerminate() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
