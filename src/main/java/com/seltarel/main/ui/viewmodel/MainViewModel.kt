package com.seltarel.main.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltarel.main.repos.bean.response.AppInfoResponse
import kotlinx.coroutines.launch
import network.ResponseStatus
import app.login.LoginRepository
import util.logE

/**
 * Loads app info, token and user info; each call runs in viewModelScope, so pending work is
 * cancelled when the ViewModel is cleared.
 */
internal class MainViewModel(private val mRepository: LoginRepository) : ViewModel() {

    private val mTag = "MainViewModel"

    /**
     * Only this ViewModel writes here; observers get the read-only publicAppInfo view.
     */
    private val appInfo = MutableLiveData<AppInfoResponse>()
    val publicAppInfo: LiveData<AppInfoResponse> = appInfo

    internal fun getAppInfo() {
        // viewModelScope runs on the main dispatcher, so the direct value assignment below is
        // allowed.
        viewModelScope.launch {
            val result = mRepository.remoteDataSource.getAppInfo()
            val data = result.data
            // LOADING is ignored; only the final SUCCESS or ERROR result is handled.
            when (result.status) {
                ResponseStatus.LOADING -> {
                }

                ResponseStatus.ERROR -> {
                    logE(mTag, result.toString())
                }

                ResponseStatus.SUCCESS -> {
                    // A success with null data changes neither memory nor storage, so observers
                    // keep the previous value.
                    if (data != null) {
                        //存储到内存
                        appInfo.value = data
                        //存储到数据库中
                        mRepository.dataStore.saveAppInfo(data)
                    }
                }
            }
        }
    }

    internal fun refreshToken() {
        viewModelScope.launch {
            val result = mRepository.remoteDataSource.refreshToken()
            when (result.status) {
                ResponseStatus.LOADING -> {
                }

                ResponseStatus.ERROR -> {
                    // An error that has no message is not logged.
                    result.message?.let { logE("$mTag.refreshToken", "refreshToken:$it") }
                }

                ResponseStatus.SUCCESS -> {
                    result.data?.token.let {
                        mRepository.dataStore.store.saveToken(it)
                    }
                }
            }
        }
    }

    internal fun refreshUserInfo() {
        viewModelScope.launch {
            val result = mRepository.remoteDataSource.refreshUserInfo()

            when (result.status) {
                ResponseStatus.LOADING -> {
                }

                ResponseStatus.ERROR -> {
                    result.message?.let { logE("$mTag.refreshUserInfo", "refreshUserInfo:$it") }
                }

                ResponseStatus.SUCCESS -> {
                    // Null data on success leaves the stored login data as it was.
                    result.data?.let { mRepository.saveLoginResponse(it) }
                }
            }
        }
    }
}
