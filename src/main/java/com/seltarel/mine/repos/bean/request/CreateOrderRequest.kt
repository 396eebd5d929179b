/*
 * Request body carrying the numeric id of the commodity to order.
 */
package com.seltarel.mine.repos.bean.request

data class CreateOrderRequest(
        val commodityId:Int
)
