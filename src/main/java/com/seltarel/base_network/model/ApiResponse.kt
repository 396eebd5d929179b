package com.seltarel.base_network.model

import androidx.annotation.Keep

/**
 * 后台给定的数据格式
 *
 * @param T 数据类型
 *
 */
@Keep
data class ApiResponse<out T>(
    // 状态码
    var code: Int,
    // 数据
    val data: T,
    // 信息
    val message: String
)
