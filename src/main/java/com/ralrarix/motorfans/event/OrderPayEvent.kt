package com.ralrarix.motorfans.event

import com.ralrarix.motorfans.modules.mall.order.self.SelfOrderState

/**
 * 订单状态变化
 */
data class OrderPayEvent(@SelfOrderState val beforeOrderStatus: String,
                         @SelfOrderState var afterOrderStatus: String,
                         var orderNum: String)
