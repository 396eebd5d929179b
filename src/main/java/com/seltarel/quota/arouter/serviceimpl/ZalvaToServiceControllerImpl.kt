/*
 * Starts and stops ZalvaToService on behalf of other modules through a routed controller. init
 * stores the Context that both calls use to build the service Intent.
 */
package com.seltarel.quota.arouter.serviceimpl

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.exportquota.service.ZalvaToServiceController
import com.seltarel.quota.service.ZalvaToService

@Route(path = "/service/time_keep_controller")
class ZalvaToServiceControllerImpl : ZalvaToServiceController {

    lateinit var mContext: Context

    override fun startZalvaTo(action: String?) {
        with(Intent(mContext, ZalvaToService::class.java)) {
            // A null action leaves the Intent's action unset. Inside apply, this is the string, so
            // this@with is needed to reach the Intent.
            action?.apply {
                this@with.action = action
            }
            // Starting goes through startForegroundService, while stopping calls stopService directly.
            ContextCompat.startForegroundService(mContext, this)
        }
    }

    /**
     * Must run before startZalvaTo or stopZalvaTo, which read mContext.
     */
    override fun init(context: Context) {
        mContext = context
    }

    override fun stopZalvaTo() {
        // The Intent names the service class and sets no action.
        mContext.stopService(Intent(mContext, ZalvaToService::class.java))
    }
}
