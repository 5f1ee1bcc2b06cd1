/*
 * Claim response; the presenter treats an empty `couponCode` as failure.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import com.google.gson.annotations.SerializedName

class GetCouponData(
        @SerializedName("couponCode")
        var couponCode: String? = null) {
}
