package com.ralrarix.motorfans.view.glb

import android.graphics.Bitmap
import android.util.LruCache
import kotlin.math.max

/**
 * Bounded in-process cache for decoded photo frames, keyed by owner and url.
 * Entries are sized in kilobytes.
 */
object GlbPhotoFrameCache {

    data class Key(
        val owner: Int,
        val url: String
    )

    /**
     * The capacity is in kilobytes, so 16 * 1024 means a 16 MB total.
     */
    val frames: LruCache<Key, Bitmap> = object : LruCache<Key, Bitmap>(
        16 * 1024
    ) {

        override fun sizeOf(key: Key, value: Bitmap): Int {
            // A floor of 1 stops tiny bitmaps from counting as zero. For example, 4,000,000 bytes
            // counts as 3906.
            return max(1, value.allocationByteCount / 1024)
        }
    }

    @Synchronized
    fun get(owner: Int, url: String): Bitmap? {
        return frames.get(Key(owner, url))
    }

    @Synchronized
    fun put(owner: Int, url: String, bitmap: Bitmap) {
        frames.put(Key(owner, url), bitmap)
    }

    @Synchronized
    fun remove(owner: Int, url: String) {
        frames.remove(Key(owner, url))
    }
}
