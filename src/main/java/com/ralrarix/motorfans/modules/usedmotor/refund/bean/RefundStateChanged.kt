/*
 * Carries the order number of a refund whose state changed; it may be null.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.bean

data class RefundStateChanged(val orderNum: String?)
