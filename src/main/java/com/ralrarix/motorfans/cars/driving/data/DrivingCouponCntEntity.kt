package com.ralrarix.motorfans.cars.driving.data

import androidx.annotation.Keep

/**
 * How many driving school coupons the user holds: effectiveCnt still usable, expiredCnt and
 * usedCnt the others (numbers as text).
 */
@Keep
class DrivingCouponCntEntity {
    var effectiveCnt: String? = null
    var usedCnt: String? = null
    var expiredCnt: String? = null

    /** All coupons the user ever received. */
    fun totalEffectCnt(): Int {
        return (effectiveCnt?.toIntOrNull() ?: 0) + (usedCnt?.toIntOrNull() ?: 0) + (expiredCnt?.toIntOrNull() ?: 0)
    }
}
