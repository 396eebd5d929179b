/*
 * Response envelope pairing a status code, a payload and a message.
 */
package com.seltarel.network.model

import androidx.annotation.Keep

@Keep
data class ApiResponse<T>(
    var code: Int,          //返回的代码
    val data: T,            //返回的数据
    val message: String     //返回的提示消息
)
