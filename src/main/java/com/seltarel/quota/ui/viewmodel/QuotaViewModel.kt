/*
 * Holds the quota screen's state: the current user, mirrored from a UserInfoService found through
 * ARouter, and a paged list of kept apps for today's date. Limit checks, logical deletes and
 * watch-status changes go to the repository in fire-and-forget coroutines that are cancelled when
 * the ViewModel is cleared.
 */
package com.seltarel.quota.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.quota.repos.QuotaDataRepository
import com.seltarel.quota.repos.local.database.bean.AppsWithLatestUseRecordAndOpenTimes
import app.export.UserInfoExport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import livedata.ListItemModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class QuotaViewModel(
    private val mRepository: QuotaDataRepository,
) : ViewModel() {

    /**
     * Declared above the init block because property initializers and init run in order, and the
     * collector launched there writes into this field.
     */
    val userInfo: ListItemModel<UserInfoExport?> = ListItemModel()

    init {
        viewModelScope.launch {
            val userInfo = ARouter.getInstance().build("/main_export_service/user_info").navigation() as UserInfoService
            userInfo.observeUserInfo().collect {
                this@QuotaViewModel.userInfo.value = it
            }
        }
    }

    /**
     * Pager calls this factory for every new PagingSource, so today's date is formatted again
     * after each invalidation; cachedIn keeps the loaded pages in viewModelScope so collecting
     * again does not reload them.
     */
    val keepAppList: Flow<PagingData<AppsWithLatestUseRecordAndOpenTimes>> = Pager(PagingConfig(pageSize = 20)) {
        val cURSORNow = Calendar.getInstance(Locale.CHINA)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val nowDate = simpleDateFormat.format(cURSORNow.time)
        mRepository.databaseRepository.db.keepListDao().getKeepApps(nowDate)
    }.flow.cachedIn(viewModelScope)

    fun checkLimitAppLegitimacy(limit: Boolean, restrictionCount: Int) {
        viewModelScope.launch {
            mRepository.checkLimitAppLegitimacy(limit, restrictionCount)
        }
    }

    fun logicDelete(appId: Long) {
        viewModelScope.launch {
            mRepository.databaseRepository.logicDelete(appId)
        }
    }

    fun updateWatchStatus(appId: Long, stopWatch: Int) {
        viewModelScope.launch {
            mRepository.databaseRepository.updateWatchStatus(appId, stopWatch)
        }
    }

}
