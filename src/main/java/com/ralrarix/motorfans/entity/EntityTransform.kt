/*
 * Maps a NearLocationPO to a new LocationCache by copying coordinates, city and province; every
 * other cache field keeps its default.
 */
package com.ralrarix.motorfans.entity

import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.modules.home.near.NearLocationPO

/**
 * 转换至 LocationCache 的方法
 */

fun NearLocationPO.toCacheEntity(): LocationCache {
    val result = LocationCache()
    result.latitude = latitude
    result.longitude = longitude
    result.cityName = cityName
    // The source field is provinceName, but the target field is province.
    result.province = provinceName

    return result
}
