package com.seltarel.quota.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltarel.quota.repos.local.database.DatabaseRepository
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class RemoveAppViewModel(private val mDatabaseRepository: DatabaseRepository) : ViewModel() {

    /**
     * Work is launched in viewModelScope but NonCancellable: the dialog is dismissed (and this
     * ViewModel cleared) at once, and the removal must still finish.
     */
    fun removeAppFromKeepTask(appId: Long) {
        viewModelScope.launch(NonCancellable) {
            mDatabaseRepository.deleteAppFromKeepTask(appId)
        }
    }

}
