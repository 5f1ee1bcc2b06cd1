/*
 * Serializable value holding a chosen city, province, optional shop details, and latitude and
 * longitude coordinates.
 */
package com.ralrarix.motorfans.modules.rentalmotor.location

import java.io.Serializable

data class RentalLocation(
    var cityName: String,
    var provinceName: String,
    val shopId: Int = 0,    // 选中门店ID
    val shopName: String? = null,   // 选中门店名
    val shopAddress: String? = null,    // 选中门店地址
    val lat:Double, // 纬度
    val lon: Double     // 经度
): Serializable
