/*
 * Wraps MineApi calls so callers receive an ApiResult instead of a raw response. Each method runs
 * the API call and handler.handleResponse together on the repository's dispatcher, and routes any
 * Exception to handler.handleException. The methods share no state beyond the API, the handler and
 * the dispatcher.
 */
package com.seltarel.mine.repos.remote

import api.MineApi
import base.BaseRepository
import com.seltarel.base_network.util.ResponseHandler
import com.seltarel.mine.repos.bean.request.CreateOrderRequest
import com.seltarel.mine.repos.bean.response.AliPayOrderResponse
import com.seltarel.mine.repos.bean.response.CreateOrderResponse
import com.seltarel.mine.repos.bean.response.ProFeatureResponse
import com.seltarel.mine.repos.bean.response.VipPackageResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.ApiResult

/**
 * handler and io are handed to BaseRepository; the methods below use its handler and dispatcher.
 */
class RemoteDataRepository(
    private val mApi: MineApi,
    handler: ResponseHandler,
    io: CoroutineDispatcher
): BaseRepository(handler, io) {

    suspend fun getProFeatureList(): ApiResult<ProFeatureResponse> {
        // Exceptions from the call or its handling are turned into an ApiResult by the handler
        // instead of propagating to the caller.
        return try {
            // withContext suspends the caller until both the request and its handling finish on
            // the dispatcher, then returns the result in the caller's context.
            withContext(dispatcher) { handler.handleResponse(mApi.getProFeatureList()) }
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }

    /**
     * Same wrapping as getProFeatureList, with the version string passed through to the API.
     */
    suspend fun getProFeatures(version: String): ApiResult<ProFeatureResponse> {
        return try {
            withContext(dispatcher) { handler.handleResponse(mApi.getProFeatures(version)) }
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }

    suspend fun getVipPackageList(): ApiResult<List<VipPackageResponse>> {
        return try {
            withContext(dispatcher) { handler.handleResponse(mApi.getVipPackageList()) }
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }

    suspend fun createOrder(request: CreateOrderRequest): ApiResult<CreateOrderResponse> {
        return try {
            withContext(dispatcher) { handler.handleResponse(mApi.createOrder(request)) }
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }

    /**
     * Takes the same request type as createOrder, but returns an AliPayOrderResponse.
     */
    suspend fun aliCreateOrder(request: CreateOrderRequest): ApiResult<AliPayOrderResponse> {
        return try {
            withContext(dispatcher) { handler.handleResponse(mApi.aliCreateOrder(request)) }
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }

}
