/*
 * Starts the video editor on a single file. startEdit registers the caller's listener on the
 * shared EditorManagerInstance, fills the shared EditorConfig from VideoSdk, then launches the
 * editor. TakePicOrVideoManager sets a listener on the same instance, so whichever call comes last
 * receives editor results. Each class's release call releases that same instance.
 */
package com.ralrarix.mtvideo.patch.videosdk

import android.app.Activity
import com.aliyun.svideo.editor.AUIVideoEditor
import com.aliyun.svideo.editor.EditorConfig
import com.aliyun.svideo.editor.EditorManagerInstance

class VideoEditorManger {

    fun release() {
        EditorManagerInstance.getInstance().release()
    }

    fun startEdit(activity: Activity, videoPath: String, duration: Int, listener: EditorManagerInstance.EditorListener) {
        EditorManagerInstance.getInstance().setListener(listener)
        val config = EditorConfig.getInstance()
        config.fps = VideoSdk.getFrameRate()
        config.ratio = 0f
        config.gop = VideoSdk.getVideoGop()
        config.videoQuality = VideoSdk.videoQuality
        config.resolution = VideoSdk.getAliResolutionConst()
        config.codec = VideoSdk.getVideoCodecs()
        config.bitRate = VideoSdk.getBitrate()
        "开始编辑视频 = $videoPath"
        // The editor gets a one-element list holding only videoPath.
        AUIVideoEditor.startEditor(activity, arrayListOf(videoPath));
    }
}
