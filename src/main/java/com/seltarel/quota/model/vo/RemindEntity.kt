package com.seltarel.quota.model.vo

/**
 * 功能描述：监控软件主页顶部提醒
 */
data class RemindEntity(
    val remindTime:Int,
    var remindContent:String
)
