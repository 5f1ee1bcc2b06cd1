/*
 * Abstract app configuration: subclasses supply name, debug and night flags, video SDK and
 * permission hooks, while mutable fields hold defaults for type codes, video limits, theme and
 * cache path.
 */
package com.ralrarix.motorfans.common

/**
 *
 * 配置
 *
 */
abstract class Config {

    /**
     * 应用名
     */
    abstract val appName:String

    abstract val isDebuggable: Boolean

    abstract fun isGoToPermissionSettings(code: Int, callback: (ok: Boolean) -> Unit): Unit

    abstract fun handlePermissionRequestStateEvent(code: Int, showStateView: Boolean): Unit


    var TYPE_IMAGE_SINGLE = "2"
    var TYPE_VIDEO_SINGLE = "6"
    var TYPE_VIDEO_TEXT = "7"

    var themeBGRes: Int = 0
    abstract val isNightMode: Boolean


    var cachePath: String? = null

    abstract val usedVideoSDKType: VideoSDKType

    /**
     * 发布动态视频最大时长
     * 秒
     */
    var MOTION_MAX_SECOND_TIME = 30

    /**
     * 发布文章视频最大时长
     * 秒
     */
    var ARTICLE_MAX_SECOND_TIME = 1800

    abstract val videoDurationForUserInfo:Int

    /**
     * Milliseconds, unlike the second-based limits above: 3000000 ms is 3000 seconds.
     */
    var EDIT_MAX_VIDEO_MILLISECOND_TIME : Int = 3000000

}
