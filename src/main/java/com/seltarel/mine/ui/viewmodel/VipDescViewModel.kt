/*
 * Fetches the "v2" pro feature list for the description dialog and publishes it through
 * proFeatures. Errors go to the inherited toast LiveData instead.
 */
package com.seltarel.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.settings.SettingRepository
import base.BaseViewModel
import com.seltarel.mine.repos.bean.response.ProFeatureResponse
import kotlinx.coroutines.launch
import result.ResponseStatus

class VipDescViewModel(
    private val mRepository: SettingRepository
) : BaseViewModel() {

    //data
    private val mutableProFeatures: MutableLiveData<ProFeatureResponse> = MutableLiveData()
    val proFeatures: LiveData<ProFeatureResponse> = mutableProFeatures

    fun getProFeatures() {
        viewModelScope.launch {
            val s = mRepository.remoteDataSource.getProFeatures("v2")
            if (s.status == ResponseStatus.Success) {
                // A Success with null data leaves proFeatures unchanged, so observers receive
                // nothing.
                s.data?.let { mutableProFeatures.value = it }
            } else if (s.status == ResponseStatus.Error) {
                mutableToastMessage.value = s.message
            }
        }
    }

}
