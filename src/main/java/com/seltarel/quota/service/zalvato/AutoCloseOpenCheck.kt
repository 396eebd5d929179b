package com.seltarel.quota.service.zalvato

import com.seltarel.quota.model.AutoCloseStatus
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import entrypoint.QuotaEntryPoint

/**
 * 检测应用的自动关闭模式是否打开
 *
 * @return true 打开，false 关闭
 */
internal suspend fun isAutoCloseOpen(app: App): Boolean {
    val repository = EntryPointAccessors.fromApplication(
        AppUtils.getContext(),
        QuotaEntryPoint::class.java
    ).quotaDataRepository()
    // This returns false for any status other than Open, including unknown
    // values.
    return repository.getAppAutoCloseStatus(app.id) == AutoCloseStatus.Open.value
}
