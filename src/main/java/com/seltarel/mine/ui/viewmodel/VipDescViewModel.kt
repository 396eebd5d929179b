package com.seltarel.mine.ui.viewmodel

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.seltarel.mine.repos.bean.response.ProFeatureResponse
import kotlinx.coroutines.launch
import repository.ProRepository
import result.ResultStatus

class VipDescViewModel @ViewModelInject constructor(
    private val mRepository: ProRepository
) : BaseViewModel() {

    //data
    private val mutableProFeatures: MutableLiveData<ProFeatureResponse> = MutableLiveData()
    val proFeatures: LiveData<ProFeatureResponse> = mutableProFeatures

    fun getProFeatures() {
        viewModelScope.launch {
            // Requests the "v2" feature list.
            val s = mRepository.remoteDataSource.getProFeatures("v2")
            if (s.status == ResultStatus.Success) {
                // A success with null data posts nothing, so observers keep their previous value.
                s.data?.let { mutableProFeatures.j(s.data) }
            } else if (s.status == ResultStatus.Error) {
                mutableToastMessage.j(s.message)
            }
        }
    }

}
