/*
 * Warns the user at ten seconds left, then at zero sends them to the home screen through the
 * service.
 */
package com.seltarel.quota.service.zalvato

import android.content.Intent
import toast.ToastHelper

/**
 * 监听倒计时并根据结果关闭应用
 */
internal class AutoCloseCountdownListener(private val service: ReZalvaToService) : Function1<Long, Unit> {

    override fun invoke(remainSeconds: Long) {
        // Only the exact ticks 10 and 0 act; every other value does nothing.
        if (remainSeconds == 10L) {
            ToastHelper.showToast("10s后将自动关闭此应用")
        } else if (remainSeconds == 0L) {
            Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
                // NEW_TASK is required to start an activity from a service context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                service.startActivity(this)
            }
        }
    }
}
