/*
 * ARouter provider contract for showing, dismissing, refreshing and resetting a floating element,
 * and for reacting to service start and stop.
 */
package com.seltarel.quota_export.service

import com.alibaba.android.arouter.facade.template.IProvider

interface FloatingController : IProvider {
    fun show()
    fun dismiss()
    fun refresh()
    fun onServiceStart()
    fun onServiceStop()
    fun reset()
}
