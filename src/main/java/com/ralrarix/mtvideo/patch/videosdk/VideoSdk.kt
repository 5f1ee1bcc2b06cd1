/*
 * Holds process-wide video encoding settings and sets up the Aliyun short-video and player SDKs.
 * initLicense registers the core SDK and starts copying effect and filter resources in the
 * background. initServer prepares the HTTP client, the downloader and the effect base URL.
 * setCache turns on the player's local cache, keyed by hashCacheUrl. init overwrites the encoding
 * fields from a VideoConfig, and the getters return the defaults until it runs.
 */
package com.ralrarix.mtvideo.patch.videosdk

import android.app.Application
import android.util.Pair

import com.aliyun.player.AliPlayerGlobalSettings
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.svideo.base.http.EffectService
import com.aliyun.svideo.downloader.DownloaderManager
import com.aliyun.svideo.editor.effect.VideoEffectResourceManager
import com.aliyun.svideo.editor.filter.VideoFilterResourceManager
import com.aliyun.svideosdk.AlivcSdkCore
import com.aliyun.svideosdk.common.struct.common.VideoQuality
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs
import com.aliyun.ugsv.common.httpfinal.QupaiHttpFinal
import com.aliyun.ugsv.common.utils.L
import com.aliyun.ugsv.common.utils.ThreadUtils
import com.aliyun.vod.common.utils.MD5Util

object VideoSdk {
    /**
     * Encoding defaults, read only through the getters below and replaced selectively by init.
     */
    private var bitrate = 3000
    private var resolution = 720
    private var frameRate = 24
    /**
     * Public and set by init from vod_quality; the SD default here matches init's fallback for
     * unknown codes.
     */
    var videoQuality: VideoQuality = VideoQuality.SD
    private val videoGop = 250
    private val videoCodecs = VideoCodecs.H264_HARDWARE

    const val ALI_RATIO_MODE_ORIGINAL = 3

    // 一些预设参数数值
    const val RATIO_MODE_9_16 = 0.5625f


    fun initLicense(context: Application) {
        AlivcSdkCore.register(context.applicationContext)
        AlivcSdkCore.setLogLevel(AlivcSdkCore.AlivcLogLevel.AlivcLogWarn)
        AlivcSdkCore.setDebugLoggerLevel(AlivcSdkCore.AlivcDebugLoggerLevel.AlivcDLClose)


        // The resource copy runs on a sub thread, so initLicense returns without waiting. Its
        // errors are only logged inside copyAnimationEffects and never reach the caller.
        ThreadUtils.runOnSubThread {
            copyAnimationEffects(context)
        }
        EffectService.setAppInfo("示例应用", context.packageName, "6.5", 1);
    }


    /**
     * Sets up HTTP and downloading for the editor, then points EffectService at editSourceUrl
     * through setBaseUrk.
     */
    fun initServer(editSourceUrl: String, application: Application) {
        QupaiHttpFinal.getInstance().initOkHttpFinal();
        DownloaderManager.init(application)

        EffectService.setBaseUrk(editSourceUrl)
    }


    private var cacheConfig: CacheConfig? = null
    /**
     * Every cached URL's key comes from hashCacheUrl, so URLs that hash alike share one cache
     * entry under path.
     */
    fun setCache(path: String) {
        AliPlayerGlobalSettings.enableLocalCache(true, 0, path)
        AliPlayerGlobalSettings.setCacheFileClearConfig(0, 1024L, 200L)
        AliPlayerGlobalSettings.setCacheUrlHashCallback { hashCacheUrl(it) }
    }

    /**
     * 初始化码率、分辨率、帧率和点播清晰度
     */
    fun init(config: VideoConfig) {
        // Each field takes the config value only when that value passes its threshold; otherwise the
        // current value, starting from the defaults 3000, 720 and 24, is kept.
        if (config.bitrate > 1024) {
            bitrate = config.bitrate
        }
        if (config.resolution >= 360) {
            resolution = config.resolution
        }
        if (config.framerate > 10) {
            frameRate = config.framerate
        }

        // Codes 0 to 5 pick a quality. Any other code, negative ones included, gives SD.
        videoQuality = when (config.vod_quality) {
            0 -> VideoQuality.SSD
            1 -> VideoQuality.HD
            2 -> VideoQuality.SD
            3 -> VideoQuality.LD
            4 -> VideoQuality.PD
            5 -> VideoQuality.EPD
            else -> VideoQuality.SD
        }
    }

    /**
     * 获取码率
     * @return Int
     */
    fun getBitrate(): Int {
        return bitrate
    }

    /**
     * 获取帧率
     * @return Int
     */
    fun getFrameRate(): Int {
        return frameRate
    }


    /**
     * The GOP and codec are fixed and init never changes them.
     */
    fun getVideoGop(): Int {
        return videoGop
    }

    fun getVideoCodecs(): VideoCodecs {
        return videoCodecs
    }


    /**
     * Picks the highest bracket the stored resolution reaches. For example, 800 passes the 720
     * test and gives (1280, 720), while 540 gives (640, 480).
     */
    fun getResolution(): Pair<Int, Int> {
        return  when {
            resolution >= 1080 -> {
                Pair.create(1920, 1080)
            }

            resolution >= 720 -> {
                Pair.create<Int, Int>(1280, 720)
            }

            resolution >= 540 -> {
                Pair.create<Int, Int>(640, 480)
            }

            resolution >= 360 -> {
                Pair.create<Int, Int>(480, 360)
            }

            else -> {
                Pair.create<Int, Int>(1280, 720)
            }
        }


    }

    /**
     * Maps the stored resolution to an SDK resolution value by bracket. For example, 1080 and
     * above give 720, and 600 gives 540.
     */
    fun getAliResolutionConst(): Int {
        return when {
            resolution >= 1080 -> {
                720
            }

            resolution >= 720 -> {
                720
            }

            resolution >= 540 -> {
                540
            }

            resolution >= 360 -> {
                360
            }

            else -> {
                540
            }
        }
    }

    /**
     * Both copies share one try block, so if the effect copy throws, the filter copy is skipped
     * and the exception is only logged.
     */
    private fun copyAnimationEffects(context: Application) {
        try {
            VideoEffectResourceManager.copyAnimationEffect(context)
            VideoFilterResourceManager.copyAnimationEffect(context)
        } catch (e: Exception) {
            L.e("Aliyun video copyAnimationEffect", e.toString())
        }
    }

    /**
     * 生成pathHash
     * @param url String
     * @return String
     */
    private fun hashCacheUrl(url: String): String {
        // The shadowing var lets the runCatching block reassign url before it is hashed.
        var url = url
        return MD5Util.encryptToHexStr(runCatching {
            // Only the text before the first "?auth_key" is hashed, so URLs that differ only from
            // that point on map to one cache key. A URL without that marker is hashed whole.
            val arr = url.split("?auth_key")
            url = arr[0]
            return@runCatching url
        }.getOrDefault(url))
    }
}
