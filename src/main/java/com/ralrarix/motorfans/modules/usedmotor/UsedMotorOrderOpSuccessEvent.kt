/*
 * Posted after an order operation succeeds, carrying the order, its optional old status, its new
 * status and the optional role.
 */
package com.ralrarix.motorfans.modules.usedmotor

import com.ralrarix.motorfans.modules.usedmotor.order.UsedMotorOrderModel

class UsedMotorOrderOpSuccessEvent(
        val model: UsedMotorOrderModel,
        val fromStatus: OrderStatusEnum?,
        val toStatus: OrderStatusEnum,
        @OrderRole val role: Int?) {

}
