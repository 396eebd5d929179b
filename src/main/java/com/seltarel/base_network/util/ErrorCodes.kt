/*
 * Maps network failures and selected HTTP statuses to codes for ResponseHandler.
 */
package com.seltarel.base_network.util

internal enum class ErrorCodes(val code: Int) {
    SocketTimeOut(10001),
    UnknownHostException(10002),
    ConnectException(10003),
    UnauthorizedError(401),
    ResourceNotFound(404),
    ServiceInternalError(500)
}
