package com.seltarel.main.repos.bean.request

/**
 * - define refreshToken request
 */
data class RefreshTokenRequest(

    val oldToken: String,
)
