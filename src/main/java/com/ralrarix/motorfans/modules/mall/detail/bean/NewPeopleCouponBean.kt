package com.ralrarix.motorfans.modules.mall.detail.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy

data class NewPeopleCouponBean(@SerializedName("totalCouponPrice")
                               var totalCouponPrice: String? = null,
                               @SerializedName("receivedCouponList")
                               var receivedCouponList: List<ReceivedCoupon>? = null) {

    /**
     * One received coupon, turned into display text by the three methods below.
     */
    data class ReceivedCoupon(
            @SerializedName("fullPrice")
            var fullPrice: String? = null,
            @SerializedName("couponPrice")
            var couponPrice: String? = null,
            @SerializedName("couponType")
            var couponType: String? = null,//【注：3-指定商品】
            @SerializedName("couponTypeMsg")
            var couponTypeMsg: String? = null,
            @SerializedName("couponUseType")
            var couponUseType: String? = null,//优惠券使用方式【1-满减】
            @SerializedName("couponId")
            var couponId: String? = null,
            @SerializedName("couponCode")
            var couponCode: String? = null,
            @SerializedName("leftDays")
            var leftDays: String? = null,
            @SerializedName("goodsId")
            var goodsId: String? = null
    ){
        fun listStr():String{
            // When couponUseType is "1" the text uses the single-threshold wording. Any other
            // value, including null, uses the per-each wording. For example, fullPrice "abc"
            // produces "满null".
            return "以下商品可用${if (couponUseType == "1"){
                "满${fullPrice?.toDoubleOrNull()?.decimalPointAccuracy(2)}"
            }else{
                "每满${fullPrice?.toDoubleOrNull()?.decimalPointAccuracy(2)}"
            }}减${couponPrice?.toDoubleOrNull()?.decimalPointAccuracy(2)}元券"
        }

        fun fullStr(): String {
            // Uses the same threshold branch as listStr but leaves out the coupon amount, because
            // the dialog shows that amount in its own view.
            return if (couponUseType == "1"){
                "满${fullPrice?.toDoubleOrNull()?.decimalPointAccuracy(2)}减"
            }else{
                "每满${fullPrice?.toDoubleOrNull()?.decimalPointAccuracy(2)}减"
            }
        }

        fun timeStr(): String {
            // Only couponType "3" gives the specified-goods text. Every other value, null
            // included, gives the storewide text. Despite the method's name, no time value is
            // involved.
            return if (couponType == "3"){
                "限制指定商品可用"
            }else{
                "全场自营商品可用"
            }
        }
    }

    /**
     * A null or non-numeric totalCouponPrice shows up as "null" before the unit text.
     */
    fun titleStr():String{
        return "${totalCouponPrice?.toDoubleOrNull()?.decimalPointAccuracy(2)}元优惠券到账! "
    }
}
