/*
 * ARouter provider contract to start ZalvaTo for a nullable package name and to stop it.
 */
package com.seltarel.exportquota.service

import com.alibaba.android.arouter.facade.template.IProvider

interface ZalvaToServiceController : IProvider {

    /**
     * 开始计时
     */
    fun startZalvaTo( packageName: String? )

    /**
     * 停止本服务
     */
    fun stopZalvaTo()
}
