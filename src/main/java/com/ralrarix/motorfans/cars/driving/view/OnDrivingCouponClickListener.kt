package com.ralrarix.motorfans.cars.driving.view

/**
 * The two get-coupon actions of DrivingCouponDialog: via WeChat, or directly.
 */
interface OnDrivingCouponClickListener {
    fun onWeChatClick()
    fun onCouponClick()
}
