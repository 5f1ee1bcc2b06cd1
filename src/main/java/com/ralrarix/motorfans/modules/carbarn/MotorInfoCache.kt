/*
 * Shares two small id-to-string caches through the companion map, and reads return a caller-given
 * fallback for missing ids.
 */
package com.ralrarix.motorfans.modules.carbarn

import androidx.collection.LruCache

class MotorInfoCache {
    companion object {
        const val name = "name"
        const val img = "img"

        val caches: Map<String, MotorInfoCache> = hashMapOf(
            name to MotorInfoCache(),
            img to MotorInfoCache()
        )
    }

    /**
     * Holds five entries at most, so putting a sixth id evicts the least recently used one.
     */
    private val valueCache = LruCache<String, String>(5)

    fun put(id: String, value: String) {
        valueCache.put(id, value)
    }

    fun read(id: String, whenNull: String): String {
        return valueCache.get(id) ?: whenNull
    }
}
