package beans

/**
 * 白噪音的限制状态：whetherMaturity 为 true 时，免费以外的白噪音只对专业版开放
 */
data class MaturityInfo(val whetherMaturity: Boolean)
