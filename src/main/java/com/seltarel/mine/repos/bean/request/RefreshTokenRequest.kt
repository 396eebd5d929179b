package com.seltarel.mine.repos.bean.request

/**
 * 刷新Token请求
 */
data class RefreshTokenRequest(
    val oldToken: String,
)
