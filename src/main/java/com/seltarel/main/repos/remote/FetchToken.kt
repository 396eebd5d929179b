/*
 * Looks up the login repository through a Hilt application entry point and returns its saved login
 * token, for code that cannot take constructor injection.
 */
package com.seltarel.main.repos.remote

import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import entrypoint.MainEntryPoint
import kotlinx.coroutines.flow.first

suspend fun fetchToken(): String? {
    val entryPoint = EntryPointAccessors.fromApplication(
        AppUtils.getApp(), MainEntryPoint::class.java
    )

    val loginRepository = entryPoint.loginRepository()
    // first() suspends until the token flow emits once, then returns that single current value.
    return loginRepository.dataStore.userInfoDataStore.loginToken.first()
}
