/*
 * ARouter provider contract that has only start and stop calls.
 */
package com.seltarel.quota_export.service

import com.alibaba.android.arouter.facade.template.IProvider

interface ZalvaToServiceController : IProvider {
    fun start()

    fun stop()
}
