/*
 * Fetches app info, a refreshed token and the logged-in user's info from the remote side of
 * LoginRepository, and stores what comes back. Each public method launches a coroutine in
 * viewModelScope, so the work is cancelled along with the ViewModel. Each one branches on the
 * result status: Error is logged, Success is saved, and Loading changes nothing. Only app info is
 * also published through publicAppInfo; the token and the user info go only to the repository's
 * data store.
 */
package com.seltarel.main.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltarel.main.repos.bean.response.AppInfoResponse
import kotlinx.coroutines.launch
import result.ResponseStatus
import app.login.LoginRepository
import logging.logE

internal class MainViewModel(private val mRepository: LoginRepository) : ViewModel() {

    private val mTag = "MainViewModel"

    private val appInfo = MutableLiveData<AppInfoResponse>()
    /**
     * Read-only view for observers; only getAppInfo sets the value, and it does so from a
     * coroutine in viewModelScope, which runs on the main thread.
     */
    val publicAppInfo: LiveData<AppInfoResponse> = appInfo

    internal fun getAppInfo() {
        viewModelScope.launch {
            val result = mRepository.remoteRepository.getAppInfo()
            val data = result.data
            when (result.status) {
                ResponseStatus.Loading -> {
                }

                ResponseStatus.Error -> {
                    logE(mTag, result.toString())
                }

                ResponseStatus.Success -> {
                    // A Success carrying null data is ignored, so observers keep the previous
                    // value and nothing is stored.
                    if (data != null) {
                        //存储到内存
                        appInfo.value = data
                        //存储到数据库中
                        mRepository.dataStore.updateAppInfo(data)
                    }
                }
            }
        }
    }

    internal fun refreshToken() {
        viewModelScope.launch {
            val result = mRepository.remoteRepository.refreshToken()
            when (result.status) {
                ResponseStatus.Loading -> {
                }

                ResponseStatus.Error -> {
                    result.message?.let { logE("$mTag.refreshToken", "refreshToken:$it") }
                }

                ResponseStatus.Success -> {
                    // Only the token field is kept; a Success without data or without a token
                    // leaves the stored token as it was.
                    result.data?.token?.let {
                        mRepository.dataStore.userInfoDataStore.saveToken(it)
                    }
                }
            }
        }
    }

    internal fun refreshUserInfo() {
        viewModelScope.launch {
            val result = mRepository.remoteRepository.getLoggedUserInfo()

            when (result.status) {
                ResponseStatus.Loading -> {
                }

                ResponseStatus.Error -> {
                    result.message?.let { logE("$mTag.refreshUserInfo", "refreshUserInfo:$it") }
                }

                ResponseStatus.Success -> {
                    result.data?.let { mRepository.saveLoginResponse(it) }
                }
            }
        }
    }
}
