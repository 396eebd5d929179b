package com.seltarel.main.repos.bean.request

/**
 * - define login  request
 */
data class WxLoginRequest(

    val code: String,
    val debug: Int
)
