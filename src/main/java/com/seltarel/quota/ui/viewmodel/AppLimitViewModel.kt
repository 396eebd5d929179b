package com.seltarel.quota.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.seltarel.main_export.service.AppInfoService
import com.seltarel.quota.repos.QuotaDataRepository
import android.support.v4.media.b_2

class AppLimitViewModel(mRepository: QuotaDataRepository) : ViewModel() {
    /**
     * The service is looked up by route path and cast; if the lookup returns null the cast throws
     * while the ViewModel is being constructed.
     */
    val appInfoLiveData = (b_2.b(
        "/main_export_service/appinfo",
        "null cannot be cast to non-null type com.seltarel.main_export.service.AppInfoService"
    ) as AppInfoService).getAppInfoFlow().asLiveData()
}
