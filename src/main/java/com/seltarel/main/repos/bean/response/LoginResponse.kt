package com.seltarel.main.repos.bean.response

import com.squareup.moshi.Json

/**
 * - define login  response
 */
data class LoginResponse(

    val city: String,
    val country: String,
    @Json(name = "headImgUrl") val userAvatar: String,
    val nickname: String,
    val sex: Int,
    val token: String?,
    val restrictionCount: Int,
    val appRestriction: Int
)
