/*
 * Wraps the single code string sent with a WeChat login request.
 */
package com.seltarel.quota.repos.bean.request

data class WeChatLoginRequest(val code: String)
