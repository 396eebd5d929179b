/*
 * Loads per-app open counts for a date range from the injected QuotaRepository inside a
 * viewModelScope coroutine and publishes the list to appsWithOpenTimesDesc, following the same
 * path as ChartViewModel's open-times fetch.
 */
package com.seltarel.statistical.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.quota.QuotaRepository
import com.seltarel.exportquota.model.AppUseDurationAndOpenTimesExport
import kotlinx.coroutines.launch
import livedata.ListItemModel

class OpenTimesViewModel(private val repository: QuotaRepository) : ViewModel() {
    // 查询所有APP的时间段内打开次数，降序
    val appsWithOpenTimesDesc = ListItemModel<List<AppUseDurationAndOpenTimesExport>>()

    fun getAppsWithOpenTimesDesc(startDate: String, endDate: String) {
        viewModelScope.launch {
            val apps = repository.queryAppUsage(startDate, endDate)
            appsWithOpenTimesDesc.setValue(apps)
        }
    }
}
