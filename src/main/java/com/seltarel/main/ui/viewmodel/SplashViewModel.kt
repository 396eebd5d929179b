/*
 * Reads the saved login state from the user-info data store in a coroutine and publishes it
 * through publicLoginStatus, which stays unset until getLoginStatus is called.
 */
package com.seltarel.main.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.login.LoginRepository

internal class SplashViewModel(private val mDb: LoginRepository) : ViewModel() {
    private val loginStatus = MutableLiveData<Boolean>()// 用户登录状态
    val publicLoginStatus: LiveData<Boolean> = loginStatus

    internal fun getLoginStatus() {
        viewModelScope.launch {
            loginStatus.value = mDb.dataStore.userInfoDataStore.getLoginStatus()
        }
    }
}
