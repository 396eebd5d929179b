/*
 * Declares, for Retrofit, the suspending calls for the pro feature list, the VIP package list and
 * order creation, each returning its reply wrapped in ApiResponse.
 */
package api

import com.seltarel.mine.repos.bean.request.CreateOrderRequest
import com.seltarel.mine.repos.bean.response.AliPayOrderResponse
import com.seltarel.mine.repos.bean.response.CreateOrderResponse
import com.seltarel.mine.repos.bean.response.ProFeatureResponse
import com.seltarel.mine.repos.bean.response.VipPackageResponse
import com.seltarel.network.model.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MineApi {
    @GET("/api/v1/getProFeatureList")
    suspend fun getProFeatureList(): ApiResponse<ProFeatureResponse>

    /**
     * The path segment comes from the argument, so passing "v1" requests
     * /api/v1/getProFeatureList, the same path getProFeatureList uses.
     */
    @GET("/api/{version}/getProFeatureList")
    suspend fun getProFeatures(@Path("version") version: String): ApiResponse<ProFeatureResponse>

    @GET("/api/v1/getVipPackageList")
    suspend fun getVipPackageList(): ApiResponse<List<VipPackageResponse>>

    @POST("/api/v1/createOrder")
    suspend fun createOrder(@Body request: CreateOrderRequest): ApiResponse<CreateOrderResponse>

    /**
     * Takes the same CreateOrderRequest body as createOrder; only the path and the reply type
     * differ.
     */
    @POST("/api/v1/aliCreateOrder")
    suspend fun aliCreateOrder(@Body request: CreateOrderRequest): ApiResponse<AliPayOrderResponse>
}
