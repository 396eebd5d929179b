package com.seltarel.quota.repos.remote

import com.seltarel.utils.AppUtils

import entrypoint.QuotaEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * Returns whatever the quota data repository yields, which may be null.
 */
suspend fun getTokenToken(): String? {
    // Entry point is looked up from the application object on each call.
    val repository = EntryPointAccessors.fromApplication(AppUtils.getApp(), QuotaEntryPoint::class.java)
            .quotaDataRepository()
    // resolves the user info service through the router and asks it for the token
    return repository.getToken()
}
