/*
 * Declares the single Retrofit call that fetches the noise list inside ApiResponse.
 */
package api

import com.seltarel.network.model.ApiResponse
import com.seltarel.uiwhitenoise.repos.bean.response.Noise
import retrofit2.http.GET

interface NoiseApi {
    @GET("/api/v1/getNoiseList")
    suspend fun fetchNoises(): ApiResponse<List<Noise>>
}
