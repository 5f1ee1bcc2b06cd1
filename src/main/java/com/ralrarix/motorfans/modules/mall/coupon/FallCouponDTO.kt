/*
 * Gson-mapped promo summary whose number fields come as strings; the helpers decide whether
 * coupons exist and whether the coupon dialog may show.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import com.google.gson.annotations.SerializedName

data class FallCouponDTO(
    /**
     * 是否显示"领券弹窗"。1：显示
     */
    @SerializedName("promoFlag")
    val promoFlag: String? =  null,

    /**
     * 优惠券数量
     */
    @SerializedName("couponCount")
    val couponCount: String? = null,


    /**
     * 优惠券总额
     */
    @SerializedName("totalCouponPrice")
    val totalCouponPrice: String? = null,

    /**
     * 优惠倒计时的时间
     */
    @SerializedName("remainTime")
    val remainTime: String? = null
){
    fun canShowDialog():Boolean{
        return isUseful() && promoFlag == "1"
    }
    fun isUseful():Boolean{
        // A null or non-numeric count counts as 0: "3" gives true, while "abc" or null gives
        // false.
        return (couponCount?.toIntOrNull()?:0) > 0
    }
}
