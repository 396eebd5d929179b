/*
 * Backs a profile screen with two pieces of observable state: the logged-in user's info, streamed
 * from a user-info service, and pro-feature data, fetched from the repository's remote source each
 * time it is requested. Every loader launches on the view-model scope, so its work stops when the
 * view model is cleared. Logout asks the repository to fetch user info and then clears its data
 * store.
 */
package com.seltarel.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltarel.export.ServiceProvider
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.mine.repos.bean.response.ProFeatureResponse
import app.export.UserInfoExport
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import livedata.ListItemModel
import result.ResponseStatus
import app.settings.SettingRepository

class MineViewModel(private val mRepository: SettingRepository) : ViewModel() {

    private var mutableProFeatures = MutableLiveData<ProFeatureResponse>()
    val proFeatures = mutableProFeatures

    @JvmField
    val loggedUserInfo = ListItemModel<UserInfoExport>()

    fun getLoggedUserInfo() {
        viewModelScope.launch {
            // This collection keeps running until the view model is cleared, so each further call
            // adds another collector that writes to the same model.
            ServiceProvider<UserInfoService>().get("/main_export_service/user_info")
                .observeUserInfo()
                .collectLatest { userInfo ->
                    loggedUserInfo.value = userInfo
                }
        }
    }

    fun getProFeatures() {
        viewModelScope.launch {
            val res = mRepository.remoteDataSource.getProFeatureList()
            // Loading and Error keep the last published value, and only a non-null Success payload
            // replaces it.
            when (res.status) {
                ResponseStatus.Loading -> {}
                ResponseStatus.Error -> {}
                ResponseStatus.Success -> {
                    val features = res.data as ProFeatureResponse?
                    features?.let { mutableProFeatures.value = it }
                }
            }
        }
    }

    fun logout() {
        // Both steps run in order in one coroutine; if fetchUserInfo throws, the data store is not
        // cleared.
        viewModelScope.launch {
            mRepository.fetchUserInfo()
            mRepository.dataStore.clear()
        }
    }

}
