/*
 * Moshi-serializable item that pairs an icon string with a title string.
 */
package com.seltarel.mine.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProFunctionListItem (
    val icon: String,
    val title: String
)
