package com.seltarel.quota.model.vo

import com.seltarel.quota.model.KeepMode

/**
 * app实体类
 */
data class AppEntity(
    val appName:String,
    val packageName:String,
    val keepMode: KeepMode,
    val spendTimeToday:Int?,//今日已使用时间
    val quotaTimeToday:Int?,//今日限额
    val quotaRemainingTime:Int?,//剩余限额
)
