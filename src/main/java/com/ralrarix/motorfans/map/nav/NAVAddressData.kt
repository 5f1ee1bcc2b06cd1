package com.ralrarix.motorfans.map.nav

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * 常用地址
 */
@Keep
data class NAVAddressData(
    val name: String = "",  // 别名
    val address: String = "",  // 地址
    val lat: Double = 0.0,    // 纬度
    val lon: Double = 0.0,    // 经度
    val navId: String = "",     // 地址id
    var saveTime:Long = System.currentTimeMillis()  // 添加时间
) : LitePalSupport()
