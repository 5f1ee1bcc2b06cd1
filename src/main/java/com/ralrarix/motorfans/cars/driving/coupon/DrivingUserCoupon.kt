package com.ralrarix.motorfans.cars.driving.coupon

import androidx.annotation.Keep

/**
 * The coupons the user holds from one driving school.
 */
@Keep
class DrivingUserCoupon {
    var shopId: String? = null
    var shopName: String? = null
    var drivingTestEnterRecordVOS: List<DrivingUserCouponItem>? = null
}
