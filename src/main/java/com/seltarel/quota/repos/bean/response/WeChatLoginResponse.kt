/*
 * Holds a WeChat login reply, with JsonField tying userAvatar to the JSON name headimgurl.
 */
package com.seltarel.quota.repos.bean.response

import w7.JsonField

data class WeChatLoginResponse(
    val city: String,
    val country: String,
    @JsonField(name = "headimgurl")
    val userAvatar: String,
    val nickname: String,
    val sex: Int,
    val token: String
)
