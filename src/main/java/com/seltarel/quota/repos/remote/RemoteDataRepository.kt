/*
 * Fetches the video tutorial list, grouped by brand, from QuotaApi. The call runs on the inherited
 * dispatcher, and the shared handler turns either the reply or any thrown Exception into an
 * ApiResult. The constructor hands errorHandler and io to BaseRepository rather than keeping them
 * itself.
 */
package com.seltarel.quota.repos.remote

import base.BaseRepository
import api.QuotaApi
import com.seltarel.base_network.util.ResponseHandler
import com.seltarel.quota.repos.bean.response.BrandAndVideoTutorialList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.ApiResult

class RemoteDataRepository constructor(
        @JvmField val quotaApi: QuotaApi,
        errorHandler: ResponseHandler,
        io: CoroutineDispatcher
) : BaseRepository(errorHandler, io) {

    /**
     * withContext runs the request on the dispatcher and returns the handler's ApiResult to the
     * suspended caller.
     */
    suspend fun getVideoTutorialList(): ApiResult<List<BrandAndVideoTutorialList>> =
            withContext(dispatcher) {
                // Any Exception from the call or handling becomes an ApiResult through handleException
                // instead of propagating.
                try {
                    handler.handleResponse(quotaApi.getVideoTutorialList())
                } catch (e: Exception) {
                    handler.handleException(e)
                }
            }
}
