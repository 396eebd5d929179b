/*
 * ARouter provider contract whose suspend call fetches the current remind way as a
 * RemindWayInfoExport.
 */
package com.seltarel.exportmine.service

import app.remind.RemindWayInfoExport
import com.alibaba.android.arouter.facade.template.IProvider

interface RemindWayService : IProvider {
    /**
     * 获取当前提醒方式
     */
    suspend fun fetchRemindWay(): RemindWayInfoExport
}
