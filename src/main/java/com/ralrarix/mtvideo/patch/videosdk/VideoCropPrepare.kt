/*
 * Prepares a picked video for cropping. It copies the source into a new mp4 in the SDK cache
 * directory, then opens the crop activity for a result. cacheToAppPathAndCrop calls onStart on the
 * caller's thread and does the copy on a worker thread. Each outcome is posted back to the UI
 * thread: onError when the cache directory is missing or the copy fails, otherwise jumpActivity
 * followed by the crop launch. Crop encoding settings come from VideoSdk, the same source the
 * recorder and editor use.
 */
package com.ralrarix.mtvideo.patch.videosdk

import android.app.Activity
import com.aliyun.svideo.base.AliyunSnapVideoParam
import com.aliyun.svideo.base.Constants
import com.aliyun.svideo.snap.crop.AliyunVideoCropActivity
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.aliyun.ugsv.common.utils.ThreadUtils
import com.aliyun.ugsv.common.utils.UriUtils
import java.io.File

class VideoCropPrepare {

    interface CropPrepareListener {
        fun onStart()
        fun onError(tip: String)
        fun jumpActivity()
    }


    /**
     * Returns at once; the copy and crop launch happen later. The crop works on the copy, not on
     * the original uri.
     */
    fun cacheToAppPathAndCrop(
        activity: Activity,
        durationMillis: Long,
        uri: String,
        requestCode: Int,
        listener: CropPrepareListener
    ) {
        listener.onStart()
        ThreadUtils.runOnSubThread {
            copyUriToCache(
                activity,
                uri,
                listener,
                this@VideoCropPrepare,
                durationMillis,
                requestCode
            )
        }
    }

    /**
     * The path is set on the built param rather than through the builder. The crop activity
     * returns its result to the activity's onActivityResult under requestCode, and durationMillis
     * is handed to it unchanged.
     */
    private fun startCrop(
        activity: Activity,
        durationMillis: Long,
        file: String,
        requestCode: Int
    ) {
        val builder =
            AliyunSnapVideoParam.Builder()
                .setResolutionMode(VideoSdk.getAliResolutionConst())
                .setCropMode(VideoDisplayMode.SCALE)
                .setVideoQuality(VideoSdk.videoQuality)
                .setGop(VideoSdk.getVideoGop())
                .setFrameRate(VideoSdk.getFrameRate())
                .setRatioMode(3)
                .setVideoBitrate(VideoSdk.getBitrate())
                .setMinCropDuration(3000)
                .setVideoCodec(VideoSdk.getVideoCodecs())
        val param = builder.build()
        param.setPath(file)
        AliyunVideoCropActivity.startCropForResult(activity, param, requestCode, durationMillis)
    }

    companion object {

        private fun reportCacheDirFailure(listener: CropPrepareListener) {
            listener.onError("无法创建缓存目录！")
        }

        private fun reportCopyFailure(listener: CropPrepareListener) {
            listener.onError("复制文件失败！")
        }

        private fun jumpAndCrop(
            listener: CropPrepareListener, prepare: VideoCropPrepare,
            activity: Activity, durationMillis: Long, file: String, requestCode: Int
        ) {
            // The listener hears about the jump before the crop activity is started.
            listener.jumpActivity()
            prepare.startCrop(activity, durationMillis, file, requestCode)
        }

        private fun copyUriToCache(
            activity: Activity,
            uri: String,
            listener: CropPrepareListener,
            prepare: VideoCropPrepare,
            durationMillis: Long,
            requestCode: Int
        ) {
            val cacheDir = Constants.SDCardConstants.getCacheDir(activity)
            // A null or blank cache directory is reported as an error and nothing is copied.
            if (cacheDir == null || cacheDir.isBlank()) {
                ThreadUtils.runOnUiThread { reportCacheDirFailure(listener) }
                return
            }
            // The name is the current time in milliseconds, giving <cacheDir>/<millis>.mp4. Two
            // calls in the same millisecond would get the same path.
            val cacheFilePath =
                cacheDir + File.separator + System.currentTimeMillis().toString() + ".mp4"
            val file = File(cacheFilePath)
            val parentFile = file.parentFile
            if (parentFile != null) {
                if (!parentFile.exists())
                    parentFile.mkdirs()
            }
            // Both outcomes go back to the UI thread because the listener and the activity launch
            // are used from there.
            if (UriUtils.copyFileToDir(activity, uri, cacheFilePath)) {
                ThreadUtils.runOnUiThread {
                    jumpAndCrop(
                        listener,
                        prepare,
                        activity,
                        durationMillis,
                        cacheFilePath,
                        requestCode
                    )
                }
            } else {
                ThreadUtils.runOnUiThread { reportCopyFailure(listener) }
            }
        }
    }
}
