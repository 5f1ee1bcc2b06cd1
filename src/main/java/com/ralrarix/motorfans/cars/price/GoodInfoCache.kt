/*
 * Keeps style lists in memory per goodId within one app-wide object and picks one style for an
 * ask-price request. Callers fill an entry with applyCache, read it through getCache or
 * findStyleForAskPrice, and remove it with releaseCache. A later applyCache for the same goodId
 * replaces the earlier list.
 */
package com.ralrarix.motorfans.cars.price

import com.zenderen.android.log.L
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity

object GoodInfoCache {
    const val tag = "GoodInfoCache"
    private val cache: MutableMap<String, List<SimpleMotorStyleModelListEntity>> = mutableMapOf()

    /**
     * Groups are walked in order, then each group's carInfoList. The result is the first car whose
     * carId string equals wantedStyleId, else the first non-null car, else null. Example: with
     * groups [[A(1), B(2)], [C(3)]], the id "3" returns C and the id "9" returns A.
     */
    fun findStyleForAskPrice(
            goodId: String,
            wantedStyleId: String): MotorStyleModelEntity? {
        val cachedStyles = cache[goodId]
        if (null == cachedStyles) {
            L.d(tag, "no cache for $goodId")
            return null
        }

        if (cachedStyles.isEmpty()) {
            L.d(tag, "empty styles for $goodId")
            return null
        }

        var target: MotorStyleModelEntity? = null
        var firstTarget: MotorStyleModelEntity? = null

        for (i in cachedStyles.indices) {
            // firstTarget is set on the first non-null car, so both loops stop as soon as the
            // wanted id is matched.
            if (target != null && firstTarget != null) break
            val cur = cachedStyles[i]
            // A null carInfoList counts as size 0, so that group is skipped.
            for (j in 0 until (cur.carInfoList?.size ?: 0)) {
                if (target != null && firstTarget != null) break
                val pre = cur.carInfoList[j]
                pre ?: continue
                // 优先取询价传过来的wantedStyleId 对应的车款
                // 如果该车款不存在，取第一个车款
                if (target == null) {
                    if (pre.carId.toString() == wantedStyleId) {
                        target = pre
                    }
                }
                if (firstTarget == null)
                    firstTarget = pre
            }

        }

        return target ?: firstTarget
    }

    fun applyCache(goodId: String,
                   styles: List<SimpleMotorStyleModelListEntity>) {
        cache[goodId] = styles
    }

    fun getCache(goodId: String): List<SimpleMotorStyleModelListEntity> {
        // A missing goodId gives a new empty list, which is not stored in the cache.
        return cache[goodId] ?: mutableListOf()
    }

    fun releaseCache(goodId: String) {
        cache.remove(goodId)
    }
}
