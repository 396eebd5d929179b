package com.seltarel.mine.repos.bean.response

/**
 * 刷新Token请求返回
 */
data class RefreshTokenResponse(
    val token: String
)
