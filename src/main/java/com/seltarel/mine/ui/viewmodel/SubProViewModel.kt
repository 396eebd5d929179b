/*
 * Loads VIP packages and creates payment orders through the repository's remote data source, each
 * call in its own viewModelScope coroutine so it is cancelled when the ViewModel is cleared. The
 * package list is published through vipPackageList, while order results go to the caller's
 * callback. Any status other than Success posts the response message to the inherited toast
 * LiveData.
 */
package com.seltarel.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.settings.SettingRepository
import base.BaseViewModel
import com.seltarel.mine.repos.bean.request.CreateOrderRequest
import com.seltarel.mine.repos.bean.response.AliPayOrderResponse
import com.seltarel.mine.repos.bean.response.CreateOrderResponse
import com.seltarel.mine.repos.bean.response.VipPackageResponse
import kotlinx.coroutines.launch
import result.ResponseStatus

class SubProViewModel(
    private val mRepos: SettingRepository
) : BaseViewModel() {

    private val mutableVipPackageList: MutableLiveData<List<VipPackageResponse>> =
        MutableLiveData()
    val vipPackageList: LiveData<List<VipPackageResponse>> = mutableVipPackageList

    fun getVipPackageList() {
        viewModelScope.launch {
            val result = mRepos.remoteDataSource.getVipPackageList()
            if (result.status == ResponseStatus.Success) {
                // Setting value here is allowed because viewModelScope runs on the main thread.
                mutableVipPackageList.value = result.data
            } else {
                mutableToastMessage.value = result.message
            }
        }
    }

    /**
     * The callback runs on the main thread only after a Success response, and it is skipped on
     * failure.
     */
    fun aliCreateOrder(
        createOrderRequest: CreateOrderRequest,
        successCallback: (AliPayOrderResponse) -> Unit
    ) {
        viewModelScope.launch {
            val s = mRepos.remoteDataSource.aliCreateOrder(createOrderRequest)
            if (s.status == ResponseStatus.Success) {
                // The cast throws if data is null or is not an AliPayOrderResponse.
                successCallback.invoke(s.data as AliPayOrderResponse)
            } else {
                mutableToastMessage.value = s.message
            }
        }
    }

    fun createOrder(
        createOrderRequest: CreateOrderRequest,
        successCallback: (CreateOrderResponse) -> Unit
    ) {

        viewModelScope.launch {
            val s = mRepos.remoteDataSource.createOrder(createOrderRequest)
            if (s.status == ResponseStatus.Success) {
                // The cast throws if data is null or is not a CreateOrderResponse.
                successCallback.invoke(s.data as CreateOrderResponse)
            } else {
                mutableToastMessage.value = s.message
            }
        }
    }

}
