/*
 * Exchanges a login code for a server login and exposes progress through loginState and error text
 * through message.
 */
package com.seltarel.timesaver.wxapi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportquota.service.ZalvaToServiceController

import kotlinx.coroutines.launch

import app.login.LoginRepository

import result.ResponseStatus

class WxEntryViewModel(private val mDataRepository: LoginRepository) : ViewModel() {

    private val _loginState = MutableLiveData<ResponseStatus>()
    val loginState: LiveData<ResponseStatus> = _loginState

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    /**
     * Posts Loading, then suspends on the remote login call. On success it starts the controller
     * service and saves the response; the response status is posted last, so it follows any error
     * message. Since postValue may merge updates, observers can miss Loading and see only the
     * final status.
     */
    fun loginTimeKeeperServer(code: String) {
        viewModelScope.launch {
            _loginState.postValue(ResponseStatus.Loading)
            val loginRsp = mDataRepository.remoteRepository.login(code)
            when (loginRsp.status) {
                ResponseStatus.Error -> {
                    // Only on error is the server message published; a null message posts
                    // nothing.
                    loginRsp.message?.let { _message.postValue(it) }
                }

                ResponseStatus.Loading -> {}
                ResponseStatus.Success -> {
                    // If navigation yields null or another type, this cast throws, and neither the
                    // service start nor the save happens.
                    val service = ARouter.getInstance()
                        .build("/service/time_keep_controller").navigation() as ZalvaToServiceController
                    service.startZalvaTo(null)

                    // A success response with null data starts the service but saves nothing.
                    loginRsp.data?.let { mDataRepository.saveLoginResponse(it) }
                }
            }
            _loginState.postValue(loginRsp.status)
        }
    }
}
