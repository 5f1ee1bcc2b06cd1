/*
 * Holds coupon data mapped by Gson, with the amount kept as text and formatted for display by
 * strCouponAmount.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean

import com.zenderen.android.log.L
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy

data class CouponInfo(
        @SerializedName("couponAmount") var couponAmount: String? = null,
        @SerializedName("couponStartFee") val couponStartFee: String? = null,
        @SerializedName("couponRemainCount") val couponRemainCount: String? = null,
        @SerializedName("couponStartTime") val couponStartTime: Long? = null,
        @SerializedName("couponEndTime") val couponEndTime: Long? = null){
        fun strCouponAmount():String{
                // A null or non-numeric amount is treated as 0.0 before being formatted to two
                // places, and any exception is logged and gives an empty string.
                return try {
                        (couponAmount?.toDoubleOrNull() ?: 0.0).decimalPointAccuracy(2)
                } catch (e: Exception) {
                        L.e(e)
                        ""
                }
        }
}
