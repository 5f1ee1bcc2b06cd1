/*
 * Builds ExoPlayer media sources that read through a disk cache when a cache path is configured in
 * PlayerConfig. The shared instance from SingleHolder lazily creates one SimpleCache, which
 * createCacheDataSourceFactory wraps with an upstream source, a custom cache key and
 * error-tolerant flags. setPlayerUrl sends http(s) URLs through that factory and falls back to an
 * uncached media item when no cache can be made or the URL is not http. release frees the cache,
 * and the next request creates a new one.
 */
package com.ralrarix.mtvideo.patch.exo

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

class ExoCacheConfig {

    /**
     * Holds one instance, created when the object is first used, and getInstance returns that same
     * instance on every call.
     */
    object SingleHolder {
        private val config = ExoCacheConfig()
        fun getInstance(): ExoCacheConfig {
            return config
        }
    }

    /**
     * Created at most once between release calls, so all factories share one SimpleCache over the
     * same folder.
     */
    private var cache: SimpleCache? = null

    private fun obtainCache(context: Context): SimpleCache? {
        // A null or empty path turns caching off, and every caller then takes its uncached path.
        if (PlayerConfig.cachePath.isNullOrEmpty()) {
            return null
        }

        if (cache == null) {
            // The evictor drops the least recently used data once the cache grows past
            // PlayerConfig.cacheSize bytes.
            val evictor = LeastRecentlyUsedCacheEvictor(PlayerConfig.cacheSize)
            cache = SimpleCache(
                File(PlayerConfig.cachePath),
                evictor,
                StandaloneDatabaseProvider(context)
            )
        }
        return cache
    }

    fun createCacheDataSourceFactory(context: Context): CacheDataSource.Factory? {
        val cache = obtainCache(context) ?: return null

        val cacheKeyFactory =
            CacheKeyFactory { getCacheKey(it) }

        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
            .setCacheKeyFactory(cacheKeyFactory)
            .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    fun setPlayerUrl(context: Context, player: ExoPlayer, url: String) {
        // Matches both http and https. The fallback after ?: runs only when
        // createCacheDataSourceFactory returns null, because also passes on the non-null source.
        if (url.startsWith("http")) {
            createCacheDataSourceFactory(context)
                ?.let {
                    ProgressiveMediaSource.Factory(it).createMediaSource(MediaItem.fromUri(url))
                }
                ?.also {
                    player.setMediaSource(it)
                } ?: player.setMediaItem(MediaItem.fromUri(url))  //create cache failed
        } else {
            player.setMediaItem(MediaItem.fromUri(url))
        }
    }

    /**
     * Nulls the field after releasing so that obtainCache builds a fresh cache later.
     */
    fun release() {
        cache?.release()
        cache = null
    }

    private companion object {
        fun getCacheKey(dataSpec: DataSpec): String {
            // Uses an explicit key when present. Otherwise it cuts the URI at "?auth_key" so that
            // "a/v.mp4?auth_key=1" and "a/v.mp4?auth_key=2" share the key "a/v.mp4". This only
            // happens when auth_key is the first query parameter.
            return dataSpec.key?.takeIf { it.isNotEmpty() }
                ?: dataSpec.uri.toString().let { if (it.contains("?auth_key")) it.split("?auth_key")[0] else it }
        }
    }

}
