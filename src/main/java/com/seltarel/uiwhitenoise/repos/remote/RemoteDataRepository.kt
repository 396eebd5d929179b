package com.seltarel.uiwhitenoise.repos.remote

import androidx.appcompat.widget.BaseRepository
import api.NoiseApi
import com.seltarel.uiwhitenoise.repos.bean.response.Noise
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.ApiResult
import result.ApiResultHandler

class RemoteDataRepository constructor(
    val mApi: NoiseApi,
    handler: ApiResultHandler,
    io: CoroutineDispatcher
) : BaseRepository(handler, io) {

    suspend fun getNoiseList(): ApiResult<List<Noise>> =
        try {
            // The fetch runs on the injected dispatcher, and any exception is turned into an error
            // result instead of being thrown to the caller.
            withContext(dispatcher) {
                handler.onSuccess(mApi.fetchNoises())
            }
        } catch (e: Exception) {
            handler.onError(e)
        }
}
