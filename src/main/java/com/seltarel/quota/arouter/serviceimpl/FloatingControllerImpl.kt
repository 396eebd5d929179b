/*
 * Floating-window controller registered as an ARouter service at "/service/floating". init must
 * run first: it gets a FloatingViewManager from the Hilt entry point on the application. Each show
 * or hide method first picks a view type with initView, then calls show or hide on that one
 * manager. Since the manager is shared, the initView call must come before show or hide for the
 * right window to change.
 */
package com.seltarel.quota.arouter.serviceimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.exportquota.service.FloatingController
import com.seltarel.quota.service.zalvato.floatingviewmanager.FloatingViewManager
import entrypoint.FloatingManagerEntryPoint
import floating.FloatingViewType
import dagger.hilt.android.EntryPointAccessors

@Route(path = "/service/floating")
class FloatingControllerImpl : FloatingController {
    /**
     * Any show or hide call made before init throws UninitializedPropertyAccessException, because
     * this field is lateinit.
     */
    lateinit var mFloatingManager: FloatingViewManager

    override fun init(context: Context) {
        // fromApplication resolves the entry point from the application context, so any Context
        // may be passed.
        this.mFloatingManager = EntryPointAccessors.fromApplication(context, FloatingManagerEntryPoint::class.java).floatingViewManager()
    }

    override fun hideNotificationWindow() {
        mFloatingManager.initView(FloatingViewType.NotificationType)
        mFloatingManager.hide()
    }

    override fun hideFullScreenWindow() {
        mFloatingManager.initView(FloatingViewType.FullScreenType)
        mFloatingManager.hide()
    }

    override fun showTimeCountWindow() {
        mFloatingManager.initView(FloatingViewType.TimeCountType)
        mFloatingManager.show()
    }

    override fun hideTimeCountWindow() {
        mFloatingManager.initView(FloatingViewType.TimeCountType)
        mFloatingManager.hide()
    }

    override fun showNotificationWindow() {
        mFloatingManager.initView(FloatingViewType.NotificationType)
        mFloatingManager.show()
    }

    override fun showFullScreenWindow() {
        mFloatingManager.initView(FloatingViewType.FullScreenType)
        mFloatingManager.show()
    }

}
