/*
 * Error codes, each paired with a fixed integer exposed through getCode.
 */
package com.seltarel.network.util

/**
 * Codes 10001 to 10003 stand for client-side network failures, while 401, 404 and 500 match HTTP
 * statuses.
 */
enum class ErrorCodes(private val code: Int) {
    SocketTimeOut(10001),           //请求超时
    UnknownHostException(10002),    //域名解析失败
    ConnectException(10003),        //连接异常
    UnauthorizedError(401),         //未授权
    ResourceNotFound(404),          //资源不存在
    ServiceInternalError(500);      //服务器内部错误

    fun getCode(): Int {
        return code
    }
}
