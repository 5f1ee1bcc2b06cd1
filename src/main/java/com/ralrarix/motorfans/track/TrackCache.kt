/*
 * Process-wide in-memory store that maps tracking keys to optional strings, logging each write and
 * each lookup hit at debug level.
 */
package com.ralrarix.motorfans.track

import com.zenderen.android.log.L

object TrackCache {

    private val TAG = "TrackCache"
    private val cacheMap: MutableMap<String, String?> = mutableMapOf()

    fun cache(key: String, vale: String?) {
        L.d(TAG, "cache() => key = $key ,vale = $vale")
        cacheMap[key] = vale
    }

    fun get(key: String): String? {
        // A key stored with a null value still counts as a hit, is logged, and returns null, the
        // same result as a missing key.
        return if (cacheMap.containsKey(key)) {
            L.d(TAG, "get() => key = $key ,vale = ${cacheMap[key]}")
            cacheMap[key]
        }else
            null
    }

    fun clear(key: String){
        if(cacheMap.containsKey(key))
            cacheMap.remove(key)
    }

    const val FEED_CONTEXT = "feed_context"
}
