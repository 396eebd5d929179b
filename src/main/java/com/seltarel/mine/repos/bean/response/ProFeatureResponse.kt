package com.seltarel.mine.repos.bean.response

/**
 * 专业功能请求返回
 */
data class ProFeatureResponse(
    /**
     * 专业版说明
     */
    val desc: String?,

    /**
     * 专业版功能列表
     */
    val featureList: String?,

    /**
     * 专业版标题
     */
    val title: String?,
)
