/*
 * Loads one app's usage history for a chosen day and for the day before, using an app id and day
 * index read from saved state; each LiveData queries the repository once when first observed.
 */
package com.seltarel.quota.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.seltarel.quota.repos.QuotaDataRepository
import util.DateUtils

class AppUseHistoryViewModel(private val mRepository: QuotaDataRepository, savedStateHandle: SavedStateHandle) :
    ViewModel() {
    /**
     * Both saved-state keys are required; a missing one throws at construction.
     */
    private val appId: Long = savedStateHandle["app_id"]!!
    private val dateIndex: String =
        savedStateHandle["date_index"]!!

    val appUseHistory = liveData {
        // A non-numeric dateIndex makes toInt() throw inside the builder.
        emit(
            mRepository.databaseRepository.getAppUseHistoryByDate(
                appId,
                DateUtils.getDateByDayOfYear(DateUtils.getCurrentYear(), dateIndex.toInt())
            )
        )
    }

    /**
     * Same query one day earlier; dateIndex is the day of the current year.
     */
    val yesterdayAppUseHistories = liveData {
        emit(
            mRepository.databaseRepository.getAppUseHistoryByDate(
                appId,
                DateUtils.getDateByDayOfYear(DateUtils.getCurrentYear(), dateIndex.toInt() - 1)
            )
        )
    }
}
