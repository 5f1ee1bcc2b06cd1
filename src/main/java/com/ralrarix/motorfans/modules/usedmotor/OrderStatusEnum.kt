/*
 * Maps numeric order status codes to entries that carry a display name and an order value. byCode
 * checks each known code in turn and falls back to ERROR for anything else.
 */
package com.ralrarix.motorfans.modules.usedmotor

enum class OrderStatusEnum(val code: Int, val dname: String, val order: Int) {
    ERROR(Int.MAX_VALUE, "当前版本过低，请升级", 4),
    CANCEL(-4, "订单取消", -1),
    WAIT_PAYMENT(0, "等待买家付款", 0),
    WAIT_ORDERED(101, "等待卖家同意", 1),
    WAIT_RECEIVE(102, "等待买家确认", 2),
    ON_PLEAD(103, "已申请退款", 3),
    COMPLETE(4, "交易成功", 4),
    ;

    companion object {
        /**
         * ERROR is never matched by its code, so every unknown code, Int.MAX_VALUE included,
         * reaches it only through the fallback.
         */
        fun byCode(code: Int): OrderStatusEnum {
            val statusEnum = ERROR
            return if (code == CANCEL.code) {
                CANCEL
            } else if (code == WAIT_PAYMENT.code) {
                WAIT_PAYMENT
            } else if (code == WAIT_ORDERED.code) {
                WAIT_ORDERED
            } else if (code == WAIT_RECEIVE.code) {
                WAIT_RECEIVE
            } else if (code == ON_PLEAD.code) {
                ON_PLEAD
            } else if (code == COMPLETE.code) {
                COMPLETE
            } else statusEnum
        }
    }
}
