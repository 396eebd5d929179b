package app.network3

import com.seltarel.main.repos.bean.request.WxLoginRequest
import com.seltarel.main.repos.bean.response.AppInfoResponse
import com.seltarel.main.repos.bean.response.LoginResponse
import com.seltarel.main.repos.bean.response.RefreshTokenResponse
import com.seltarel.network.model.ApiResponse

import hc.f_2
import hc.k_2
import hc.o_2

/**
 * Every call is suspend and wraps its body in ApiResponse.
 */
interface AuthApi {
    /**
     * The no-cache header keeps token refresh and user info from being served out of a cache.
     */
    @k_2("Cache-Control:no-cache")
    @o_2("/api/v1/refreshToken")
    suspend fun refreshToken(): ApiResponse<RefreshTokenResponse>

    @o_2("/api/v1/login")
    suspend fun login(@hc.a_2 request: WxLoginRequest): ApiResponse<LoginResponse>

    @f_2("/api/v1/getAppInfo")
    suspend fun getAppInfo(): ApiResponse<AppInfoResponse>

    @k_2("Cache-Control:no-cache")
    @f_2("/api/v1/getUserInfo")
    suspend fun getUserInfo(): ApiResponse<LoginResponse>
}
