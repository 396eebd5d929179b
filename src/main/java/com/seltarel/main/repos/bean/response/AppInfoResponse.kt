package com.seltarel.main.repos.bean.response

import com.squareup.moshi.Json

/**
 * - define app version response
 */
data class AppInfoResponse(
    val appDesc: String,
    val appLatestVersion: String,
    @Json(name = "AapLatestVersionDesc") val appLatestVersionDesc: String,
    val apkUrl: String,
    val wxOfficialAccount: String,
    val qqGroup: String,
)
