package com.ralrarix.motorfans.cars.driving.coupon

import androidx.annotation.Keep

/**
 * A driving school coupon the user received: the class it is for (type 1-3 licence classes,
 * 4 course card), prices (yuan as text), validity (endTime), the class details, and the shop.
 * status "0" is usable; used or expired coupons have another status.
 */
@Keep
class DrivingUserCouponItem {
    var recordId: String = ""
    var shopId: String = ""
    var shopName: String? = null
    var type: String = "0"
    var className: String? = null
    var price: String = ""
    var groupPrice: String = ""
    var endTime: String = ""
    var status: String? = null
    var examCity: String? = null
    var motoType: String? = null
    var transferWay: String? = null
    var arrangeTestDay: String? = null
    var classHourPlan: String? = null
    var classFrequency: String? = null
    var classHours: String? = null
    var includeService: String? = null
    var notIncludeService: String? = null
    var serviceDesc: String? = null
    var refundExplain: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var address: String? = null
    var distance: String? = null
    var userMobile: String? = null
    /** The shop's phone, its coordinates (text) and the address the map shows. */
    var businessMobile: String? = null
    var lat: String? = null
    var lon: String? = null
    var addr: String? = null

    fun isAvailable(): Boolean = status.isNullOrEmpty() || status == "0"

    /** The text itself, or "暂无" when there is none. */
    fun withDefaultStr(value: String?): String = if (value.isNullOrBlank()) "暂无" else value

    fun obtainShowClassName(): String {
        val licence = when (type.toIntOrNull()) {
            1 -> "D照"
            2 -> "E照"
            3 -> "F照"
            4 -> "安驾培训次卡"
            else -> ""
        }
        return when {
            className.isNullOrBlank() -> licence
            licence.isEmpty() || className!!.contains(licence) -> className!!
            else -> "$licence $className"
        }
    }

    fun obtainMotoType(): String = withDefaultStr(motoType)

    fun obtainTransferWay(): String = withDefaultStr(transferWay)

    fun obtainArrangeTestDay(): String = withDefaultStr(arrangeTestDay)

    fun obtainService(): String = withDefaultStr(serviceDesc)

    /** Province, city, district and address joined. */
    fun obtainShowLocation(): String = listOf(province, city, district, address)
        .filterNot { it.isNullOrEmpty() }.joinToString("")

    /** "3.2km" when the distance is known, else the district. */
    fun obtainDistrict(): String = if (!distance.isNullOrEmpty()) "${distance}km" else district.orEmpty()

    /** The phone the coupon was claimed with, the middle four digits hidden. */
    fun obtainUserMobile(): String {
        val mobile = userMobile.orEmpty()
        return if (mobile.length == 11) mobile.substring(0, 3) + "****" + mobile.substring(7) else mobile
    }
}
