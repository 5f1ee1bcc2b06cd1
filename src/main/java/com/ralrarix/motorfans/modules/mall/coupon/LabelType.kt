/*
 * A label is a message plus a kind (coupon, energy or instalment rate) that only the factories
 * set. The private type sits outside the constructor, so equals, hashCode and copy ignore it, and
 * a copy is always a coupon.
 */
package com.ralrarix.motorfans.modules.mall.coupon

/**
 * 标签类型
 */
data class LabelType(val msg:String) {
    /**
     * 0 优惠券
     * 1 能量币
     * 2 分期费率
     */
    private var type = 0

    val isCoupon get() = type == 0
    val isEnergy get() = type == 1
    val isFqNum get() = type == 2

    companion object {
        fun createCoupon(msg: String) = LabelType(msg).also { it.type = 0 }
        fun createEnergy(msg: String) = LabelType(msg).also { it.type = 1 }
        fun createFenQi(msg: String) = LabelType(msg).also { it.type = 2 }
    }
}
