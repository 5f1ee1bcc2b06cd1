package com.ralrarix.motorfans.modules.carbarn.compare.result.entity

import java.io.Serializable

/**
 * Coupon and subsidy figures of a style, sent with the new-car ad banner request of the style
 * detail (HaloStyleDetailActivity.displayNcBanner).
 */
class MotorNcAdInfo : Serializable {
    var carId: String? = null
    var couponPrice: String? = null
    var couponSubsidy: String? = null
    var finalCarPrice: String? = null
    var finalPrice: String? = null
    var remainNum: String? = null
}
