/*
 * Application class that sets up the ARouter router itself at startup. When AppUtils.d() is true
 * it turns on the debug and log flags. Then, unless j1.a_2.b is already set, it stores this
 * context, runs i1.b_2.d with d_2.e and creates a main-thread Handler. Last, it fetches the
 * interceptor service from "/arouter/service/interceptor". The j1.a_2.b flag acts as a once-only
 * guard.
 */
package com.seltarel.app

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.alibaba.android.arouter.facade.service.InterceptorService
import com.seltarel.utils.AppUtils

import j1.d_2

import l1.b_2

import t0.a_2

class QuickApp : Hilt_QuickApp() {
    override fun attachBaseContext(base: Context) {
        // The base context must be attached first, before a_2.e receives this application.
        super.attachBaseContext(base)
        a_2.e(this)
    }

    /**
     * 初始化
     * */
    @SuppressLint("MissingSuperCall")
    override fun onCreate() {
        super.onCreate()

        AppUtils.b(this)

        if (AppUtils.d()) {
            // The block returns d_2.a, so the same logger is reused below for the log-flag
            // message.
            val logger = synchronized(j1.a_2::class.java) {
                synchronized(d_2::class.java) {
                    d_2.b_4 = true
                    d_2.a.also {
                        it.info(
                            "ARouter::",
                            "ARouter openDebug"
                        )
                    }
                }
            }
            synchronized(j1.a_2::class.java) {
                synchronized(d_2::class.java) {
                    b_2.b = true
                    logger.info(
                        "ARouter::",
                        "ARouter openLog"
                    )
                }
            }
        }

        // If setup has already run, everything after this point is skipped.
        if (j1.a_2.b) {
            return
        }
        val sLogger = d_2.a
        j1.a_2.c = sLogger
        sLogger.info(
            "ARouter::",
            "ARouter init start."
        )
        synchronized(d_2::class.java) {
            d_2.g = this
            i1.b_2.d(this, d_2.e)
            sLogger.info(
                "ARouter::",
                "ARouter init success!"
            )
            d_2.d = true
            // The Handler is bound to the main looper, so any work posted to it runs on the UI
            // thread.
            d_2.f = Handler(Looper.getMainLooper())
        }

        j1.a_2.b = true

        // The flag was set just above, so on this path the check always passes and the interceptor
        // lookup runs.
        if (j1.a_2.b) {
            d_2.h =
                j1.a_2.b().a("/arouter/service/interceptor").navigation() as InterceptorService?
        }
        sLogger.info(
            "ARouter::",
            "ARouter init over."
        )
    }
}
