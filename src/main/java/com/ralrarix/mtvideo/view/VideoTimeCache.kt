/*
 * A process-wide map from a video URL, cut at the first '?', to a positive jumpType. Unknown URLs
 * read as 0, and once the map holds more than 200 entries, the entry at index 0 is dropped before
 * a new one is added.
 */
package com.ralrarix.mtvideo.view

import androidx.collection.ArrayMap
import com.ralrarix.mtvideo.patch.UtilityKT

object VideoTimeCache {

    private val cache = ArrayMap<String, Int>()

    fun getCache(videoUrl:String): Int = cache[videoUrl.split("?")[0]]?:0

    fun putCache(videoUrl:String, jumpType:Int) {
        if (cache.size > 200) cache.removeAt(0)
        if (jumpType > 0) {
            val key = videoUrl.split("?")[0]
            cache[key] = jumpType
            UtilityKT.d("jumpTypeUrl", "putCache.jumpType: $key")
        }
    }

    fun removeCache(videoUrl:String) {
        cache.remove(videoUrl.split("?")[0])
    }

}
