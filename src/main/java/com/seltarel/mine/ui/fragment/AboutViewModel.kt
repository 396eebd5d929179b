/*
 * Exposes the repository's about-info flow as LiveData, collected while observers are active.
 */
package com.seltarel.mine.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.seltarel.mine.repos.MineDataRepository

class AboutViewModel(mRepository: MineDataRepository):ViewModel() {
    val liveData = mRepository.getAboutInfo().asLiveData()
}
