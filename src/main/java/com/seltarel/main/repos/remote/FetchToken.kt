package com.seltarel.main.repos.remote

import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import di.AppEntryPoint

suspend fun fetchToken(): String? {
    val entryPoint = EntryPointAccessors.fromApplication(
        AppUtils.getApp(), AppEntryPoint::class.java
    )

    val loginRepository = entryPoint.loginRepository()
    // Reads only the first value the token flow emits, so the caller gets a single snapshot and
    // does not keep collecting.
    return loginRepository.getDataStoreHelper().loginToken.first()
}
