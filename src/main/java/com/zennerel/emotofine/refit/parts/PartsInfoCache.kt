/*
 * Keeps lists of PartsStyleDetailBean per goods id in a single in-memory map held by this
 * singleton object.
 */
package com.zennerel.emotofine.refit.parts

import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean
import java.util.ArrayList
import java.util.HashMap

object PartsInfoCache {

    const val tag = "GoodInfoCache"

    /* 商品规格 */
    private val styleCache: HashMap<String, List<PartsStyleDetailBean>>

    fun applyCache(goodId: String, styles: List<PartsStyleDetailBean>) {
        styleCache[goodId] = styles
    }

    fun getCache(goodId: String): List<PartsStyleDetailBean> {
        // A miss returns a new empty list that is not stored, so callers see styles only after
        // applyCache has run for that id.
        return styleCache[goodId] ?: ArrayList()
    }

    fun releaseCache(goodId: String) {
        styleCache.remove(goodId)
    }

    init {
        styleCache = HashMap()
    }
}
