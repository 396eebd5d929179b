/*
 * Declares the Retrofit endpoints for token refresh, login, app info and user info. Each is a
 * suspend call that returns its payload wrapped in ApiResponse.
 */
package app.network3

import com.seltarel.main.repos.bean.request.WxLoginRequest
import com.seltarel.main.repos.bean.response.AppInfoResponse
import com.seltarel.main.repos.bean.response.LoginResponse
import com.seltarel.main.repos.bean.response.RefreshTokenResponse
import com.seltarel.network.model.ApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {
    /**
     * This call and getUserInfo send Cache-Control: no-cache, so responses are not taken from the
     * HTTP cache.
     */
    @Headers("Cache-Control:no-cache")
    @POST("/api/v1/refreshToken")
    suspend fun refreshToken(): ApiResponse<RefreshTokenResponse>

    @POST("/api/v1/login")
    suspend fun login(@Body request: WxLoginRequest): ApiResponse<LoginResponse>

    @GET("/api/v1/getAppInfo")
    suspend fun getAppInfo(): ApiResponse<AppInfoResponse>

    @Headers("Cache-Control:no-cache")
    @GET("/api/v1/getUserInfo")
    suspend fun getUserInfo(): ApiResponse<LoginResponse>
}
