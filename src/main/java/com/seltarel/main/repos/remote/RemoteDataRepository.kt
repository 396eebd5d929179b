/*
 * Wraps authentication API calls so each one runs on the injected dispatcher and returns an
 * ApiResult. Every method calls mApi and passes the response to the handler's handleResponse. Any
 * thrown exception goes to handleException, so it comes back as a result instead of escaping to
 * the caller.
 */
package com.seltarel.main.repos.remote

import app.network3.AuthApi
import base.BaseRepository
import com.seltarel.main.repos.bean.request.WxLoginRequest
import com.seltarel.main.repos.bean.response.LoginResponse
import com.seltarel.utils.AppUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.ApiResult
import com.seltarel.base_network.util.ResponseHandler

class RemoteDataRepository(
    private val mApi: AuthApi,
    handler: ResponseHandler,
    io: CoroutineDispatcher
) : BaseRepository(handler, io){




    suspend fun login(code:String): ApiResult<LoginResponse> {
        // The second request field is 1 when running as the main app and 2 otherwise, and the code
        // is passed through unchanged.
        val request = if(AppUtils.isMainApp()) WxLoginRequest( code, 1) else WxLoginRequest(code, 2)
        return withContext(dispatcher) {
            try {
                // Both handler paths produce the ApiResult that withContext returns.
                handler.handleResponse(mApi.login(request))
            } catch (e: Exception) {
                handler.handleException(e)
            }
        }
    }



    suspend fun getAppInfo() = withContext(dispatcher) {
        try {
            handler.handleResponse(mApi.getAppInfo())
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }

    suspend fun refreshToken() = withContext(dispatcher) {
        try {
            handler.handleResponse(mApi.refreshToken())
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }

    /**
     * Follows the same pattern with no request argument, so a network failure comes back as a
     * handled result.
     */
    suspend fun getLoggedUserInfo() = withContext(dispatcher) {
        try {
            handler.handleResponse(mApi.getUserInfo())
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }
    

}
