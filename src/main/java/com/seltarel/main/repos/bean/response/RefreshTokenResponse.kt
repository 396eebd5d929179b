package com.seltarel.main.repos.bean.response

/**
 * - define refresh token  response
 */
data class RefreshTokenResponse(

    val token: String
)
