package com.ralrarix.mtvideo.patch.exo

/**
 * Settings of the ExoPlayer disk cache used by [ExoCacheConfig]. With no [cachePath] (the
 * default) videos are played without caching; set it (for example to a folder under the app's
 * cache dir) before the first video plays to turn caching on.
 */
object PlayerConfig {

    /** Folder of the video cache; null or empty turns caching off. */
    @JvmStatic
    var cachePath: String? = null

    /** Most bytes kept in the cache before the least recently used entries are removed. */
    @JvmStatic
    var cacheSize: Long = 512L * 1024 * 1024
}
