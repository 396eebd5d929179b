/*
 * Turns the remote tutorial list into expandable groups and publishes either the groups or the
 * failure message through its two LiveData fields.
 */
package com.seltarel.quota.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltarel.quota.model.GroupBasicModel
import com.seltarel.quota.model.GroupModel
import com.seltarel.quota.repos.remote.RemoteDataRepository
import kotlinx.coroutines.launch
import result.ResponseStatus

/**
 * 视频教程：按手机品牌分组，每组展开后是该品牌的教程
 */
class VideoTutorialListViewModel(private val mRepository: RemoteDataRepository) : ViewModel() {

    val videoTutorialListLive = MutableLiveData<List<GroupModel>>()

    val errorMessageLive = MutableLiveData<String>()

    fun loadVideoTutorialList() {
        // viewModelScope runs on the main thread, so setting value below is allowed, and the load
        // is cancelled when the view model is cleared.
        viewModelScope.launch {
            val result = mRepository.getVideoTutorialList()
            if (result.status == ResponseStatus.Success) {
                // Null data still publishes an empty list. Each brand becomes one group whose
                // children pair a title with its url.
                videoTutorialListLive.value = result.data.orEmpty().map { brand ->
                    GroupModel(brand.brandName).apply {
                        jsonSublist = brand.videoTutorialList.map { GroupBasicModel(it.title, it.url) }
                    }
                }
            } else {
                // A missing message is published as an empty string.
                errorMessageLive.value = result.message ?: ""
            }
        }
    }
}
