/*
 * Holds the order number returned when an order is committed; it defaults to empty.
 */
package com.ralrarix.motorfans.modules.mall.self.order.request

import com.google.gson.annotations.SerializedName

data class CommitOrderResultDTO(
    /** 订单编号  */
    @SerializedName(value = "orderNum") val orderNum: String = ""
)
