package com.seltarel.mine.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.settings.SettingRepository

class AboutViewModel(
    mRepository: SettingRepository
) : ViewModel() {

    /**
     * Exposes the repository's app-info stream as LiveData, collected only while an observer is
     * active.
     */
    val liveData = mRepository.getAppInfo().asLiveData()

}
