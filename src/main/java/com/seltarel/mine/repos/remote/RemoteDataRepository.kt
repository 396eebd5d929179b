package com.seltarel.mine.repos.remote

import api.MineApi
import base.BaseRepository
import com.seltarel.mine.repos.bean.response.ProFeatureResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import response.ApiResponse2
import response.ResponseHandler

class RemoteDataRepository(
    private val mApi: MineApi,
    handler: ResponseHandler,
    io: CoroutineDispatcher
): BaseRepository(handler, io) {

    suspend fun getProFeatureList(): ApiResponse2<ProFeatureResponse> {
        // Exceptions from the call or its handling are turned into an ApiResponse2 by the handler
        // instead of propagating to the caller.
        return try {
            withContext(dispatcher) { responseHandler.handleResponse(mApi.getProFeatureList()) }
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

}
