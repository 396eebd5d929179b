/*
 * A title and URL pair for one video tutorial, compared by value.
 */
package com.seltarel.quota.model.vo

data class VideoTutorialEntity(
        val title: String,
        val url: String
)
