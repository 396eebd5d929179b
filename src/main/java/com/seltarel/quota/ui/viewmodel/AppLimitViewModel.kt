/*
 * Looks up AppInfoService through ARouter by its path and turns the service's app-info stream into
 * LiveData for the limit dialog to observe.
 */
package com.seltarel.quota.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportmain.service.AppInfoService
import com.seltarel.quota.repos.QuotaDataRepository

class AppLimitViewModel(mRepository: QuotaDataRepository) : ViewModel() {
    val appInfoLiveData = (ARouter.getInstance().build(
        "/main_export_service/app_info"
    ).navigation() as AppInfoService).observeAppInfo().asLiveData()
}
