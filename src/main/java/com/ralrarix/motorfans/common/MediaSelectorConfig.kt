/*
 * Holds process-wide media selector settings in a companion object. config stores a Config, and
 * each getter reads one of its fields on every call, falling back to a fixed default when no
 * config is set. Choosing the ALI video SDK type needs initAliVideoEditSDK to have run first, or
 * else getVideoSDKType throws. Placeholders switch to their night variant when the config reports
 * night mode.
 */
package com.ralrarix.motorfans.common

import android.app.Application
import com.ralrarix.motorfans.common.patch.UtilityKT
import com.ralrarix.mtvideo.patch.videosdk.VideoSdk

public class MediaSelectorConfig {

    companion object {

        const val PERMISSION_TYPE_CAMERA: Int = 0
        const val PERMISSION_TYPE_ALBUM: Int = 1

        private const val logTag = "MediaSelectorConfig"

        /**
         * Set only by initAliVideoEditSDK and never reset; getVideoSDKType checks it before
         * returning ALI.
         */
        private var aliSdkInitialized = false

        /**
         * Stays null until config is called, and until then every getter returns its default; for
         * example, getMotionMaxSecondTime gives 30.
         */
        var configLoc: Config? = null

        /**
         * Replaces any earlier config. Getters read fields from the stored object on each call, so
         * later changes to that object are seen.
         */
        public fun config(config: Config) {
            configLoc = config
            UtilityKT.logD(logTag, "MediaSelectorConfig >> config.")
        }

        /**
         * 初始化阿里视频编辑SDK
         */
        public fun initAliVideoEditSDK(application: Application, editSourceUrl: String) {
            // The license is initialized before the server URL. The flag is set only after both
            // calls return, so an exception from either one leaves ALI unusable.
            VideoSdk.initLicense(application)
            VideoSdk.initServer(editSourceUrl, application)
            aliSdkInitialized = true
            UtilityKT.logD(logTag, "MediaSelectorConfig >> initAliVideoEditSDK.")
        }

        public fun getVideoSDKType(): VideoSDKType {
            // With no config, or no type in it, DEFAULT is returned and no SDK check is made.
            val type = configLoc?.usedVideoSDKType ?: VideoSDKType.DEFAULT
            if (type == VideoSDKType.ALI) {
                // Throws on every call until initialization, so callers that select ALI must call
                // initAliVideoEditSDK beforehand.
                if (!aliSdkInitialized) {
                    throw RuntimeException("MediaSelectorConfig：阿里视频编辑SDK尚未初始化，请先调用 MediaSelectorConfig.initAliVideoEditSDK() 完成初始化后再使用！")
                }
            }
            return type
        }

        /**
         * App名称
         *
         * 默认返回空字符串
         */
        fun getAppName() = configLoc?.appName ?: ""

        /**
         * 缓存地址
         *
         * 默认返回空字符串
         */
        fun getCachePath() = configLoc?.cachePath ?: ""

        /**
         * 获取视频最大可编辑的时长（和录制最大时长有区别）
         * 默认：3000000（3000s）
         */
        fun getEditVideoMaxTime() = configLoc?.EDIT_MAX_VIDEO_MILLISECOND_TIME
                ?: 3000000

        /**
         * 是否显示调试信息
         * 默认：false
         */
        fun isDebuggable() = configLoc?.isDebuggable ?: false

        /**
         * 视频拍摄最大时长
         * 默认：30
         */
        fun getMotionMaxSecondTime() = configLoc?.MOTION_MAX_SECOND_TIME ?: 30


        /**
         * 占位图：用于图片未加载出来的占位图，夜间模式下使用夜间样式
         */
        fun getPlaceHolderRes(): PlaceHolderRes {
            // The night placeholders are returned only when a config exists and its isNightMode is
            // true; the return inside apply leaves the function early.
            configLoc?.apply {
                if (isNightMode) {
                    return PlaceHolderRes().night()
                }
            }
            return PlaceHolderRes()
        }


        /**
         * 主题背景，默认0
         */
        fun getThemeBGRes(): Int = configLoc?.themeBGRes ?: 0


        /**
         * 单图图文类型，默认 "2"
         */
        fun getTypeImageSingle(): String = configLoc?.TYPE_IMAGE_SINGLE?: "2"

        /**
         * 视频图文类型，默认 "7"
         */
        fun getTypeVideoText(): String = configLoc?.TYPE_VIDEO_TEXT?: "7"

        /**
         * 视频单推类型，默认 "6"
         */
        fun getTypeVideoSingle(): String = configLoc?.TYPE_VIDEO_SINGLE?: "6"

        /**
         * 个人信息中允许的视频时长，默认0
         */
        fun getVideoDuration() = configLoc?.videoDurationForUserInfo ?: 0
    }
}
