/*
 * A response entry that groups a brand's name with its tutorials.
 */
package com.seltarel.quota.repos.bean.response

data class BrandAndVideoTutorialList(
        val brandName: String,
        val videoTutorialList: List<VideoTutorial>
)
