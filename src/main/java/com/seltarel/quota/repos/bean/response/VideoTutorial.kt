/*
 * A response entry holding one video tutorial's title and URL.
 */
package com.seltarel.quota.repos.bean.response

data class VideoTutorial(
        val title: String,
        val url: String
)
