/*
 * Small Android helpers: startAppDetailSetting opens the system details page for this app and
 * reports whether the launch worked. toVideoBean copies a VideoBean's fields into a newly built
 * one.
 */
package com.ralrarix.motorfans.common.patch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.ralrarix.motorfans.common.MediaSelectorConfig
import com.ralrarix.mtvideo.patch.videosdk.VideoBean

object UtilityKT {

    fun logD(tag: String?, msg: String?) {
        MediaSelectorConfig.isDebuggable()
    }

    fun logE(tag: String? = null, e: Exception?) {
        if (MediaSelectorConfig.isDebuggable() && e != null) {
            e.message
        }
    }

    /**
     * 打开应用详情设置页
     */
    fun startAppDetailSetting(context: Context): Boolean {
        // Any exception from startActivity, such as ActivityNotFoundException, is printed and
        // turned into false instead of reaching the caller.
        return try {
            // NEW_TASK lets a non-Activity context such as the application context start the page;
            // the data URI package:<packageName> selects this app.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.fromParts("package", context.packageName, null))
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun toVideoBean(videoBean: VideoBean?): VideoBean {
        // Empty default bean, returned when the input is null or a builder call throws, so the
        // result is never null.
        var videoSDKBuilder = VideoBean.newBuilder().build()
        try {
            if (null != videoBean) {
                videoSDKBuilder = VideoBean.newBuilder()
                    .videoMSDuration(videoBean.videoMSDuration) //视频时长
                    .coverPath(videoBean.coverPath)
                    .videoPath(videoBean.videoPath)
                    .videoHeight(videoBean.videoHeight)
                    .videoWidth(videoBean.videoWidth)
                    .mHomeOrientation(videoBean.getmHomeOrientation())
                    .mAspectRatio(videoBean.getmAspectRatio())
                    .mBiteRate(videoBean.getmBiteRate())
                    .mFps(videoBean.getmFps())
                    .mGop(videoBean.getmGop())
                    .build()
            }
        } catch (e: Exception) {
            logE("toVideoBean", e)
        }
        return videoSDKBuilder
    }
}
