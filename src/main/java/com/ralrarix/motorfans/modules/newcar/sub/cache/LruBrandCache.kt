/*
 * Caches brand lists per city, province and sale request type in one process-wide ArrayMap keyed
 * by "city,province,type". An entry stays until cache() overwrites it or clear() drops it.
 */
package com.ralrarix.motorfans.modules.newcar.sub.cache

import android.util.ArrayMap
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.sale.SaleRequestType

class LruBrandCache {
    companion object {
        private val cacheMap = ArrayMap<String, List<CarBrand>>()

        fun reade(cityName: String, provinceName: String, @SaleRequestType type: String): List<CarBrand>? {
            val key = "$cityName,$provinceName,$type"
            // Returns null on a miss, so a cached empty list can be told apart from a list that
            // was never fetched.
            return if (cacheMap.containsKey(key)) {
                cacheMap[key] ?: mutableListOf()
            } else {
                null
            }
        }

        fun cache(cityName: String, provinceName: String, list: List<CarBrand>, @SaleRequestType type: String) {
            val key = "$cityName,$provinceName,$type"

            cacheMap[key] = list
        }

        fun clear() {
            cacheMap.clear()
        }

    }
}
