/*
 * Backs the noise list screen with two things: a restriction state derived from the user-info
 * service, and a noise list loaded from the remote repository, with failures reported as a
 * message.
 */
package com.seltarel.uiwhitenoise.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import beans.MaturityInfo
import com.seltarel.export.ServiceProvider
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.uiwhitenoise.repos.bean.response.Noise
import com.seltarel.uiwhitenoise.repos.remote.RemoteDataRepository
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import result.ResponseStatus

/**
 * Restriction example: null user info gives null != 2, so the user is restricted; appRestriction 2
 * gives false, so the user is not. asLiveData collects the flow only while the LiveData has active
 * observers.
 */
class NoiseViewModel(private val mRepository: RemoteDataRepository) : ViewModel() {

    // 只有专业版（appRestriction == 2）不受限制
    val userInfo: LiveData<MaturityInfo> =
        ServiceProvider<UserInfoService>().get("/main_export_service/user_info")
            .observeUserInfo()
            .map { MaturityInfo(it?.appRestriction != 2) }
            .asLiveData()

    private val mutableNoiseList = MutableLiveData<List<Noise>?>()
    val noiseList: LiveData<List<Noise>?> = mutableNoiseList

    private val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    fun loadNoiseList() {
        viewModelScope.launch {
            val res = mRepository.getNoiseList()
            if (res.status == ResponseStatus.Success) {
                // Success with null data publishes null, not an empty list.
                mutableNoiseList.value = res.data
            } else {
                mutableErrorMessage.value = res.message.orEmpty()
            }
        }
    }

    /**
     * Each call launches its own load; when calls overlap, the one that finishes last sets the
     * value.
     */
    fun refresh() = loadNoiseList()
}
