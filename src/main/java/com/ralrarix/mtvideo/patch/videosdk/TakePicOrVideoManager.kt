/*
 * Opens the recorder activity to take a photo or video and forwards the result to a TakeCallback.
 * Before launching, startTake sets listeners on the editor and photo singletons and fills the
 * shared RecorderConfig from VideoSdk settings. Both listeners read the callback field when a
 * result arrives, so after release clears it, results are dropped. release also releases both
 * singletons.
 */
package com.ralrarix.mtvideo.patch.videosdk

import android.app.Activity
import android.content.Intent
import com.aliyun.svideo.editor.EditorManagerInstance
import com.aliyun.svideo.editor.bean.EditResultBean
import com.aliyun.svideo.recorder.AUIVideoRecorderActivity
import com.aliyun.svideo.recorder.RecorderConfig

class TakePicOrVideoManager {

    interface TakeCallback {
        fun takeVideo(bean: EditResultBean)
        fun takePhoto(path: String)
    }

    /**
     * Acts as a floor on the requested maximum duration, not a cap.
     */
    private val maxDuration = 300_000
    private var callback: TakeCallback? = null

    fun release() {
        callback = null
        EditorManagerInstance.getInstance().release()
        PhotoTakeManager.getInstance().release()
    }

    fun startTake(activity: Activity, callback: TakeCallback, duration: Int) {
        this.callback = callback
        var duration = duration

        EditorManagerInstance.getInstance().setListener(
            object : EditorManagerInstance.EditorListener {
                override fun onFailed(e: String?) {

                }

                override fun onSuccess(bean: EditResultBean) {
                    // The field is read rather than the parameter, so a later startTake or release
                    // changes where this result goes.
                    this@TakePicOrVideoManager.callback?.takeVideo(bean)
                }
            })
        PhotoTakeManager.getInstance().setListener(
            object : PhotoTakeManager.TakeListener {
                override fun onFailed(e: String?) {
                }

                override fun onSuccess(path: String) {
                    this@TakePicOrVideoManager.callback?.takePhoto(path)
                }
            })

        val config = RecorderConfig.getInstance()
        config.resolution = VideoSdk.getAliResolutionConst()
        // A requested duration of 60000 becomes 300000, while 600000 stays 600000.
        if (duration < maxDuration) {
            duration = maxDuration
        }
        config.maxDuration = duration
        config.minDuration = 2000
        config.videoQuality = VideoSdk.videoQuality
        config.gop = VideoSdk.getVideoGop()
        config.fps = VideoSdk.getFrameRate()
        config.codec = VideoSdk.getVideoCodecs()
        config.bitRate = VideoSdk.getBitrate()
        activity.startActivity(Intent(activity, AUIVideoRecorderActivity::class.java))

    }
}
