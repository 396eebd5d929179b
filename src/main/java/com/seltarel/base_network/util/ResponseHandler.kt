/*
 * Turns server replies and request exceptions into ApiResult values with a status, data and a
 * message. handleResponse compares the reply's code with SUCCESS_CODE, while handleException maps
 * the exception to an ErrorCodes entry and then to a Chinese message. A 401 HTTP failure also
 * starts handLoginExpire, which shows a toast and opens a login activity in a cleared task.
 */
package com.seltarel.base_network.util

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.seltarel.network.model.ApiResponse
import com.seltarel.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import result.ApiResult
import result.ResponseStatus
import toast.showToast
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ResponseHandler {

    /** A reply whose code is [SUCCESS_CODE] is a success; any other code is an error with the server's message. */
    fun <T> handleResponse(response: ApiResponse<T>): ApiResult<T> =
        if (response.code == SUCCESS_CODE) ApiResult(ResponseStatus.Success, response.data, response.message)
        else ApiResult(ResponseStatus.Error, null, response.message)

    /**
     * Every path returns an Error result with null data; an HTTP status other than 401, 404 or
     * 500, or an unlisted exception type, maps to null.
     */
    fun <T> handleException(e: Exception): ApiResult<T> {
        val errorCode = when (e) {
            is HttpException -> ErrorCodes.values().firstOrNull { it.code == e.code() }
            is SocketTimeoutException -> ErrorCodes.SocketTimeOut
            is UnknownHostException -> ErrorCodes.UnknownHostException
            is ConnectException -> ErrorCodes.ConnectException
            else -> null
        }
        if (errorCode == ErrorCodes.UnauthorizedError) handLoginExpire()
        val message = when (errorCode) {
            ErrorCodes.SocketTimeOut -> "请求超时"
            ErrorCodes.UnknownHostException -> "域名解析失败"
            ErrorCodes.ConnectException -> "连接异常"
            ErrorCodes.UnauthorizedError -> "未授权"
            ErrorCodes.ResourceNotFound -> "资源不存在"
            ErrorCodes.ServiceInternalError -> "服务器内部错误"
            // Unmapped failures fall back to the exception's own message, or to its toString when
            // that is null.
            null -> e.message ?: e.toString()
        }
        return ApiResult(ResponseStatus.Error, null, message)
    }

    /**
     * 登录过期时，在主线程提示并打开登录页
     */
    fun handLoginExpire() {
        // The toast and the activity start run on the main dispatcher, and the caller does not
        // wait for them.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                showToast("登录过期")
                val intent = Intent()
                // NEW_TASK is needed to start an activity from the application context, and the
                // clear flags drop the existing task so the login screen stands alone.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.component = ComponentName.unflattenFromString("com.seltarel.timesaver/com.seltarel.main.ui.activity.ThirdLoginActivity")
                val list: List<ResolveInfo> = AppUtils.getApp().packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                // The start happens only when some activity resolves the component, and any
                // exception it throws is printed, not rethrown.
                if (list.size > 0) {
                    try {
                        AppUtils.getApp().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        const val SUCCESS_CODE = 200
    }
}
