/*
 * Saves a floating-view choice by writing its code into the repository's data store from a
 * coroutine.
 */
package com.seltarel.mine.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import floating.FloatingViewType
import kotlinx.coroutines.launch
import app.settings.SettingRepository

class FloatingSettingViewModel(private val mRepository: SettingRepository) : ViewModel() {

    fun updateFloatingSettingInfo(floatingViewType: FloatingViewType) {
        viewModelScope.launch {
            // The call returns at once, and the write is cancelled if the view model is cleared
            // before it finishes.
            mRepository.dataStore.update(floatingViewType.code)
        }
    }

}
