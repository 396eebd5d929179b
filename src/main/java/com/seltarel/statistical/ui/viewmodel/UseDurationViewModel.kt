/*
 * Exposes two ListItemModel holders for per-app duration and open-count lists but defines no
 * loading logic, so their contents must be set from outside.
 */
package com.seltarel.statistical.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.quota.QuotaRepository
import com.seltarel.exportquota.model.AppUseDurationAndOpenTimesExport
import livedata.ListItemModel

class UseDurationViewModel(repository: QuotaRepository) : ViewModel() {
    // 查询所有APP的时间段内使用时长，降序
    val appsWithDurationDesc = ListItemModel<List<AppUseDurationAndOpenTimesExport>>()
    // 查询所有APP的时间段内打开次数，降序
    val appsWithOpenTimesDesc = ListItemModel<List<AppUseDurationAndOpenTimesExport>>()
}
