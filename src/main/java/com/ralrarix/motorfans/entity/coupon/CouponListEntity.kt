package com.ralrarix.motorfans.entity.coupon

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.zennerel.emotofine.R
import java.io.Serializable

data class CouponListEntity(@SerializedName("couponId") var couponId: String? = null,//券ID
                            @SerializedName("couponCode") var couponCode: String? = null,//串码
                            @SerializedName("couponName") var couponName: String? = null,//券名称
                            @SerializedName("fullPrice") var fullPrice: String? = null,//满价格
                            @SerializedName("couponPrice") var couponPrice: String? = null,//券价格
                            @SerializedName("couponTypeMsg") var couponTypeMsg: String? = null,//优惠券类型描述
                            @SerializedName("couponType") var couponType: String? = null,//优惠券类型
                            @SerializedName("couponStatus") var couponStatus: String? = null,//券状态:0-未生效，1-去使用，-1-已使用
                            @SerializedName("beginTime") var beginTime: String? = null,//开始时间时间戳
                            @SerializedName("endTime") var endTime: String? = null,//结束时间时间戳
                            @SerializedName("beginTimeStr") var beginTimeStr: String? = null,//开始时间
                            @SerializedName("endTimeStr") var endTimeStr: String? = null,//结束时间
                            @SerializedName("couponDesc") var couponDesc: String? = null,//使用说明
                            @SerializedName("createTime") var createTime: String? = null,//创建时间
                            @SerializedName("goodsId") var goodsId: String? = null,//商品ID
                            @SerializedName("available") var available: String? = null,//可用状态
                            @SerializedName("unavailableReason") var unavailableReason: String? = null,//不可用原因
                            @SerializedName("activityId") var activityId: String? = null,//活动ID
                            @SerializedName("canReceiveCoupon") var canReceiveCoupon: String? = null,//是否可以领取优惠券
                            @SerializedName("couponUseType") var couponUseType: String? = null,//优惠券使用类型：1单次使用，2无限制使用
                            @SerializedName("effectiveDays") var effectiveDays: String? = null,
                            @SerializedName("effectiveMode") var effectiveMode: String? = null //有效时间模式 2:领取后多少天内
) : Serializable {

    // A missing or non-numeric fullPrice counts as 0.0 and takes the no-threshold branch. For
    // example, use type "1" with fullPrice "100" and couponPrice "20" gives "满", the formatted
    // 100, "减" and the formatted 20. Any use type other than "1" or "2" returns "".
    fun getFullDiscountStr(): String {
        var discountStr = ""

        if (this.couponUseType == "1"){
            discountStr = if ((this.fullPrice?.toDoubleOrNull() ?: 0.0) <= 0.0 ){//无使用门槛
                "无门槛减" + (this.couponPrice?.toDoubleOrNull()).decimalPointAccuracy(2)

            }else{
                "满" + (this.fullPrice?.toDoubleOrNull()).decimalPointAccuracy(2) + "减" + (this.couponPrice?.toDoubleOrNull()).decimalPointAccuracy(2)
            }
        }else if (this.couponUseType == "2"){//无限制使用
            // This uses the same threshold test as the single-use branch; only the "每满" prefix
            // differs.
            discountStr = if ((this.fullPrice?.toDoubleOrNull() ?: 0.0) <= 0.0 ){
                "无门槛减" + (this.couponPrice?.toDoubleOrNull()).decimalPointAccuracy(2)

            }else{
                "每满" + (this.fullPrice?.toDoubleOrNull()).decimalPointAccuracy(2) + "减" + (this.couponPrice?.toDoubleOrNull()).decimalPointAccuracy(2)
            }
        }

        return discountStr
    }

    // This matches getFullDiscountStr except the no-threshold text omits "减", so fullPrice "0"
    // gives "无门槛" followed directly by the formatted couponPrice.
    fun getFullDiscountStr1(): String {
        var discountStr = ""

        if (this.couponUseType == "1"){
            discountStr = if ((this.fullPrice?.toDoubleOrNull() ?: 0.0) <= 0.0 ){//无使用门槛
                "无门槛" + (this.couponPrice?.toDoubleOrNull()).decimalPointAccuracy(2)

            }else{
                "满" + (this.fullPrice?.toDoubleOrNull()).decimalPointAccuracy(2) + "减" + (this.couponPrice?.toDoubleOrNull()).decimalPointAccuracy(2)
            }
        }else if (this.couponUseType == "2"){//无限制使用
            discountStr = if ((this.fullPrice?.toDoubleOrNull() ?: 0.0) <= 0.0 ){
                "无门槛" + (this.couponPrice?.toDoubleOrNull()).decimalPointAccuracy(2)

            }else{
                "每满" + (this.fullPrice?.toDoubleOrNull()).decimalPointAccuracy(2) + "减" + (this.couponPrice?.toDoubleOrNull()).decimalPointAccuracy(2)
            }
        }

        return discountStr
    }

    fun getFullPriceStr(): String {
        // Every branch overwrites this default, so a use type other than "1" or "2" ends up as ""
        // rather than "无门槛".
        var priceStr = "无门槛"

        if (this.couponUseType == "1"){
            priceStr = if ((this.fullPrice?.toDoubleOrNull() ?: 0.0) <= 0.0 ){//无使用门槛
                "无门槛"

            }else{
                "满" + (this.fullPrice?.toDoubleOrNull()).decimalPointAccuracy(2) + "元可用"
            }
        }else if (this.couponUseType == "2"){//无限制使用
            priceStr = if ((this.fullPrice?.toDoubleOrNull() ?: 0.0) <= 0.0 ){
                "无门槛"

            }else{
                "每满" + (this.fullPrice?.toDoubleOrNull()).decimalPointAccuracy(2) + "元可用"
            }
        }else{
            priceStr = ""
        }

        return priceStr
    }

    fun getUseBtnRes(): Int {

        // Status "0" and any unknown or null status share the inactive drawable; only "1" gets the
        // usable one.
        return when(this.couponStatus){
            "0"-> R.drawable.app_coupon_not_active
            "1"-> R.drawable.app_coupon_can_used
            else -> R.drawable.app_coupon_not_active
        }

    }

    fun getUseBtnTextRes(): Int {

        // This follows the same split as getUseBtnRes, so "-1" gets the grey colour even though
        // getUseBtnStr gives it its own label.
        return when(this.couponStatus){
            "0"-> R.color.c979ca9
            "1"-> R.color.cffffff
            else -> R.color.c979ca9
        }

    }

    fun getUseBtnStr():String{
        // Unlike the drawable and colour methods, this separates "-1" from "0"; unknown statuses
        // get an empty label.
        return when(this.couponStatus){
            "1"->"去使用"
            "0"->"未生效"
            "-1"->"已使用"
            else -> ""
        }
    }

    fun getCouponPriceStr():CharSequence {
        // A null or non-numeric couponPrice falls back to the Int 0, giving "0". The resulting
        // string goes to floatValueScaleAfterPoint with the "￥" sign and the given scale factor.
        return (this.couponPrice?.toDoubleOrNull()?.decimalPointAccuracy(2) ?: 0).toString().floatValueScaleAfterPoint("￥", 0.4285f)
    }

    fun getTime(): String {
        // The "领取后N天内可用" text is used only when effectiveMode is "2" and couponCode is null or
        // blank. Otherwise the two time strings are joined through templates, so a null one shows
        // as "null", as does a null effectiveDays in the first branch.
        return if (effectiveMode == "2" && (couponCode.isNullOrBlank() && couponCode != "0")){
            "领取后${effectiveDays}天内可用"
        }else{
            "$beginTimeStr" + "至" + "$endTimeStr"
        }

    }

}
