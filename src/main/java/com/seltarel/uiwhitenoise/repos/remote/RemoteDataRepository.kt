/*
 * Fetches the noise list from NoiseApi on a dispatcher passed in by the caller. The shared
 * ResponseHandler turns both responses and thrown exceptions into an ApiResult.
 */
package com.seltarel.uiwhitenoise.repos.remote

import api.NoiseApi
import base.BaseRepository
import com.seltarel.base_network.util.ResponseHandler
import com.seltarel.uiwhitenoise.repos.bean.response.Noise
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.ApiResult

class RemoteDataRepository constructor(
    val mApi: NoiseApi,
    handler: ResponseHandler,
    io: CoroutineDispatcher
) : BaseRepository(handler, io) {

    suspend fun getNoiseList(): ApiResult<List<Noise>> =
        try {
            // dispatcher and handler are the BaseRepository members built from the constructor
            // arguments.
            withContext(dispatcher) {
                handler.handleResponse(mApi.fetchNoises())
            }
        } catch (e: Exception) {
            handler.handleException(e)
        }
}
