package com.seltarel.mine.ui.viewmodel

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.seltarel.mine.repos.bean.request.CreateOrderRequest
import com.seltarel.mine.repos.bean.response.AliPayOrderResponse
import com.seltarel.mine.repos.bean.response.CreateOrderResponse
import com.seltarel.mine.repos.bean.response.VipPackageResponse
import kotlinx.coroutines.launch
import repository.ProRepository
import result.ResultStatus

class SubProViewModel @ViewModelInject constructor(
    private val mRepos: ProRepository
) : BaseViewModel() {

    private val mutableVipPackageList: MutableLiveData<List<VipPackageResponse>> =
        MutableLiveData()
    val vipPackageList: LiveData<List<VipPackageResponse>> = mutableVipPackageList

    fun getVipPackageList() {
        viewModelScope.launch {
            val result = mRepos.remoteDataSource.getVipPackageList()
            if (result.status == ResultStatus.Success) {
                // Any non-success status is treated as a failure and shows the server message.
                mutableVipPackageList.j(result.data)
            } else {
                mutableToastMessage.j(result.message)
            }
        }
    }

    /**
     * The callback runs only on success; failures are reported through the toast LiveData instead.
     */
    fun aliCreateOrder(
        createOrderRequest: CreateOrderRequest,
        successCallback: (AliPayOrderResponse) -> Unit
    ) {
        viewModelScope.launch {
            val s = mRepos.remoteDataSource.aliCreateOrder(createOrderRequest)
            if (s.status == ResultStatus.Success) {
                // On success the data is cast straight to AliPayOrderResponse; a null or
                // differently typed payload throws here.
                successCallback.invoke(s.data as AliPayOrderResponse)
            } else {
                mutableToastMessage.j(s.message)
            }
        }
    }

    fun createOrder(
        createOrderRequest: CreateOrderRequest,
        successCallback: (CreateOrderResponse) -> Unit
    ) {

        viewModelScope.launch {
            val s = mRepos.remoteDataSource.createOrder(createOrderRequest)
            if (s.status == ResultStatus.Success) {
                // Same cast rule as the Alipay order: the data must be a non-null
                // CreateOrderResponse.
                successCallback.invoke(s.data as CreateOrderResponse)
            } else {
                mutableToastMessage.j(s.message)
            }
        }
    }

}
