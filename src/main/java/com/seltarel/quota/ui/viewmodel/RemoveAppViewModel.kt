package com.seltarel.quota.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltarel.quota.repos.local.database.DatabaseRepository
import kotlinx.coroutines.launch

class RemoveAppViewModel(private val mDatabaseRepository: DatabaseRepository) : ViewModel() {

    /**
     * Work is launched in viewModelScope, so it is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun removeAppFromKeepTask(appId: Long) {
        viewModelScope.launch {
            mDatabaseRepository.deleteAppFromKeepTask(appId)
        }
    }

}
