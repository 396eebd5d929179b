/*
 * Edits one kept app's task: the app comes from SavedStateHandle, hours and minutes hold text
 * values, and getAppRemindList loads stored reminders into remindList. updateKeepTask writes the
 * app and its reminders even after the ViewModel is cleared, while clearRemind and the load are
 * cancelled with it.
 */
package com.seltarel.quota.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.model.vo.RemindEntity
import com.seltarel.quota.repos.QuotaDataRepository
import com.seltarel.quota.repos.local.database.bean.AppsWithLatestUseRecordAndOpenTimes
import com.seltarel.quota.repos.local.database.entities.App
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import logging.logD
import com.seltarel.quota.repos.local.database.entities.RemindItem

class UpdateTaskViewModel(
    private val mRepository: QuotaDataRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null when the saved state has no entry under "app".
     */
    val keepApp: AppsWithLatestUseRecordAndOpenTimes? = savedStateHandle["app"]

    val hours = MutableLiveData<String>()
    val minutes = MutableLiveData<String>()

    private val _isShowErrorAlert = MutableLiveData<Boolean>()

    private val _remindList = MutableLiveData<List<RemindEntity>>()
    val remindList: LiveData<List<RemindEntity>> = _remindList

    /**
     * A reminder list is built only in host mode, with both fields filled and either one differing
     * from the stored value divided by 60; e.g. a stored quotaDurationEveryDay of 7200 is compared
     * against an hours value of 120.
     */
    private val judgeKeepMode = {
        val currentHours = hours.value
        val currentMinutes = minutes.value
        val db = keepApp!!
        if (db.keepMode == KeepMode.HostMode.value && !currentHours.isNullOrBlank() && !currentMinutes.isNullOrBlank() && (currentHours.toInt() != db.quotaDurationEveryDay / 60 || currentMinutes.toInt() != db.remindTimeInterval / 60)) {
            val list = buildRemindList(currentHours.toInt(), currentMinutes.toInt())
            logD("judgeKeepMode", list.size.toString())
        }
    }

    // One reminder every `minutes` up to `hours`, plus a last one at `hours` when it is not a multiple.
    fun buildRemindList(hours: Int, minutes: Int): ArrayList<RemindEntity> {
        // Integer division: hours 50 and minutes 20 give max 2, so the list is 20, 40, then 50;
        // hours 60 gives 20, 40, 60 with no extra entry. When hours is below minutes, max is 0 and
        // the list is empty.
        var max = hours / minutes
        val arrayList = arrayListOf<RemindEntity>()
        for (i in 1..max) {
            arrayList.add(RemindEntity(minutes * i, ""))
            if (i == max && max * minutes < hours) {
                arrayList.add(RemindEntity(hours, ""))
            }
        }
        return arrayList

    }


    fun updateKeepTask(app: App, remindList: MutableList<RemindItem>) {
        // The dialog is dismissed right after this call; the update must outlive its ViewModel.
        viewModelScope.launch(NonCancellable) {
            mRepository.databaseRepository.updateKeepTask(app,remindList)
        }
    }

    fun clearRemind(appId: Long) {
        viewModelScope.launch {
            mRepository.databaseRepository.clearRemind(appId)
        }
    }

    fun getAppRemindList (appId: Long) {
        viewModelScope.launch {
            val appRemindList = mRepository.databaseRepository.getAppRemindList(appId)
            // Replaces the whole list with entities built from each stored item's time and
            // content.
            _remindList.value = appRemindList.map { RemindEntity(it.remindTime, it.content) }
        }
    }
}
