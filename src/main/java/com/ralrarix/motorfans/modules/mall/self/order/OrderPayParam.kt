/*
 * Carries an order's number, price and payment options into payment; only orderPayType can be
 * reassigned.
 */
package com.ralrarix.motorfans.modules.mall.self.order

data class OrderPayParam(
    val orderNum: String,
    val orderPrice: String,
    @SelfPayType
    var orderPayType: Int = 10,
    @PayBusinessType
    val businessId: String = "7",
    val maxFQAmount: Int = 0,
    /**
     * 是否需要分期
     */
    val needFQ: Boolean = false
)
