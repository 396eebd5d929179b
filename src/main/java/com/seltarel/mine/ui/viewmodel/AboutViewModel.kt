package com.seltarel.mine.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.settings.SettingRepository

class AboutViewModel(
    mRepository: SettingRepository
) : ViewModel() {

    init {
        // The LiveData returned here is not stored, so nothing observes it and no value reaches
        // the screen.
        mRepository.appInfo.asLiveData()
    }

}
