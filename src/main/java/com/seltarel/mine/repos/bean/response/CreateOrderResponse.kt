/*
 * Payment parameters for an order; @Json reads the JSON key package into the _package property.
 */
package com.seltarel.mine.repos.bean.response

import com.squareup.moshi.Json

data class CreateOrderResponse(
        val partnerId: String,
        val prepayId: String,
        @Json(name = "package")
        val _package: String,
        val nonceStr: String,
        val timeStamp: String,
        val sign: String
)
