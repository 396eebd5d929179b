/*
 * Holds form state for creating a keep task: the host and guard names decide the keep mode, and
 * createKeepTask saves apps and reminders via the repository.
 */
package com.seltarel.quota.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.QuotaDataRepository
import com.seltarel.quota.repos.local.database.entities.App
import kotlinx.coroutines.launch
import com.seltarel.quota.repos.local.database.entities.RemindItem

class CreateKeepTaskViewModel(private val mRepository: QuotaDataRepository) : ViewModel() {
    val hostName = MutableLiveData<String>()
    val guardName = MutableLiveData<String>()
    val otherName = MutableLiveData<String>()
    val keepMode = MutableLiveData<KeepMode>()

    // Host mode only when both names are filled in, otherwise guard mode
    val judgeKeepMode: () -> Unit = {
        val hostStr = hostName.value
        val guardStr = guardName.value
        if (hostStr.isNullOrBlank() || guardStr.isNullOrBlank()) {
            // Null, empty or whitespace-only text in either name selects guard mode.
            keepMode.value = KeepMode.GuardMode
        } else {
            keepMode.value = KeepMode.HostMode
        }
    }

    fun createKeepTask(apps: List<App>, reminds: List<RemindItem>) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; nothing is
        // returned to the caller.
        viewModelScope.launch {
            mRepository.databaseRepository.createKeepTask(apps, reminds)
        }
    }
}
