package com.seltarel.quota.repos.remote

import androidx.appcompat.widget.h_2
import api.QuotaApi
import apiresult.ApiResult
import apiresult.ResponseHandler
import com.seltarel.quota.repos.bean.response.BrandAndVideoTutorialList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RemoteDataRepository constructor(
        @JvmField val quotaApi: QuotaApi,
        errorHandler: ResponseHandler?,
        io: CoroutineDispatcher
) : h_2(errorHandler, io) {

    suspend fun getVideoTutorialList(): ApiResult<List<BrandAndVideoTutorialList>> =
            withContext(b as CoroutineDispatcher) {
                // Any Exception from the call or handling becomes an ApiResult through handleError
                // instead of propagating.
                try {
                    // Field a holds the errorHandler passed to the base; the cast fails if it was
                    // null.
                    val handler = a as ResponseHandler
                    handler.handleResponse(quotaApi.getVideoTutorialList())
                } catch (e: Exception) {
                    (a as ResponseHandler).handleError(e)
                }
            }
}
