/*
 * Declares the single Retrofit call that fetches the video tutorial list as
 * BrandAndVideoTutorialList entries inside ApiResponse.
 */
package api

import com.seltarel.network.model.ApiResponse
import com.seltarel.quota.repos.bean.response.BrandAndVideoTutorialList
import retrofit2.http.GET

interface QuotaApi {
    @GET("/api/v1/getVideoTutorialList")
    suspend fun getVideoTutorialList(): ApiResponse<List<BrandAndVideoTutorialList>>
}
