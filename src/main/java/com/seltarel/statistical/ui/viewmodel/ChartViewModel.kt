/*
 * Holds the chart screen's data in four ListItemModel holders, each filled by its own fetch method
 * that launches a coroutine in viewModelScope, so pending work ends when the view model is
 * cleared. The summary and duration fetches look up QuotaDatabaseVisitor through an ARouter path
 * on every call. The open-times fetch reads the injected QuotaRepository, and the user fetch
 * resolves UserInfoService and keeps collecting its flow. The methods share no state and each
 * writes only its own holder, so they can be called in any order.
 */
package com.seltarel.statistical.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.export.UserInfoExport
import app.quota.QuotaRepository
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.exportquota.model.AppUseDurationAndOpenTimesExport
import com.seltarel.exportquota.model.SumsOfAppUseDurationAndOpenTimesExport
import com.seltarel.exportquota.service.QuotaDatabaseVisitor
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import livedata.ListItemModel

class ChartViewModel(private val repository: QuotaRepository) : ViewModel() {
    val userInfo = ListItemModel<UserInfoExport>()

    // 查询所有APP的时间段内使用时长，降序
    val appsWithDurationDesc = ListItemModel<List<AppUseDurationAndOpenTimesExport>>()

    // 查询所有APP的时间段内打开次数，降序
    val appsWithOpenTimesDesc = ListItemModel<List<AppUseDurationAndOpenTimesExport>>()

    // 查询时间段内，时间段内总使用时长、总打开次数、同期总使用时长、总打开次数
    val sumsUseDurationAndOpenTimes = ListItemModel<SumsOfAppUseDurationAndOpenTimesExport>()

    /**
     * The four date strings go to the visitor unchanged in this order: the current range first,
     * then the comparison range.
     */
    fun getAppsSumUseDurationAndOpenTimes(
        startDate: String,
        endDate: String,
        samePeriodStartDate: String,
        samePeriodEndDate: String,
    ) {
        viewModelScope.launch {
            // The service is resolved anew on each call, not cached; if the route yields something
            // other than a QuotaDatabaseVisitor, the cast throws inside the coroutine.
            val visitor = ARouter.getInstance()
                .build("/service/quota_database_visitor")
                .navigation() as QuotaDatabaseVisitor
            val sumsUseDurationAndOpenTimes =
                visitor.querySumsOfAppUseDuration(
                    startDate,
                    endDate,
                    samePeriodStartDate,
                    samePeriodEndDate
                )
            // The qualifier is required because the local val of the same name shadows the
            // property.
            this@ChartViewModel.sumsUseDurationAndOpenTimes.setValue(sumsUseDurationAndOpenTimes)
        }
    }

    fun getAppsWithDurationDesc(startDate: String, endDate: String) {
        viewModelScope.launch {
            val visitor = ARouter.getInstance()
                .build("/service/quota_database_visitor")
                .navigation() as QuotaDatabaseVisitor
            val apps = visitor.queryAppUseDurationsInRange(startDate, endDate)
            appsWithDurationDesc.setValue(apps)
        }
    }

    fun getAppsWithOpenTimesDesc(startDate: String, endDate: String) {
        viewModelScope.launch {
            // Unlike the duration list, open counts come from the repository rather than the
            // routed visitor.
            val apps = repository.queryAppUsage(startDate, endDate)
            appsWithOpenTimesDesc.setValue(apps)
        }
    }

    fun getLoggedUserInfo() {
        viewModelScope.launch {
            val userInfoService = ARouter.getInstance()
                .build("/main_export_service/user_info")
                .navigation() as UserInfoService
            // collectLatest does not return while the flow stays active, so this coroutine runs
            // until viewModelScope is cancelled. Each extra call adds another collector writing
            // userInfo.
            userInfoService.observeUserInfo().collectLatest {
                userInfo.setValue(it)
            }
        }
    }
}
