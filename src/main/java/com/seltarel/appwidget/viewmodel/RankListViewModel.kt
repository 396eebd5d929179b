/*
 * Runs the repository's refreshUserInfo in viewModelScope, so the coroutine is cancelled when the
 * ViewModel is cleared.
 */
package com.seltarel.appwidget.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import widget.AppUsageRepository

class RankListViewModel(val mRepository: AppUsageRepository) : ViewModel() {


    fun refreshUserInfo() {
        viewModelScope.launch {
            mRepository.refreshUserInfo()
        }
    }
}
