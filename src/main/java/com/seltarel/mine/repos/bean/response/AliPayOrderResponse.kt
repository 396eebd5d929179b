/*
 * Response wrapping the single order string returned for an Alipay payment.
 */
package com.seltarel.mine.repos.bean.response

data class AliPayOrderResponse(
        val orderStr: String
)
