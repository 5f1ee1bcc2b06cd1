package com.ralrarix.motorfans.common.patch

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class OriginData : Key {
    private val url: String

    private val urlHash: Int by lazy { url.hashCode() }
    /**
     * This lazy value reads the clock once, on first use, and then stays fixed for this instance.
     * The hash code depends on the url only.
     */
    private val cacheKeyBytes: ByteArray by lazy { buildCacheKey().toByteArray(Key.CHARSET) }

    private constructor(url: String) {
        this.url = url
    }

    override fun equals(other: Any?): Boolean = when (other) {
        is OriginData -> url == other.url
        else -> false
    }

    // The current time makes every key unique, so cached entries are never reused.
    private fun buildCacheKey(): String {
        return "origin${url}${System.currentTimeMillis()}"
    }

    fun getThumbnailUrl(): String {
        return url
    }

    override fun hashCode(): Int {
        return urlHash
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
    }

    companion object {
        fun createLoadData(url: String): Any {
            // The "http" prefix also matches "https". Other strings are returned unwrapped.
            return if (url.startsWith("http")) {
                OriginData(url)
            } else {
                url
            }
        }
    }

}
