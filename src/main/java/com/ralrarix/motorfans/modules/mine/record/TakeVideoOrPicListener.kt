package com.ralrarix.motorfans.modules.mine.record

import android.app.Activity
import android.app.Dialog
import com.aliyun.svideo.editor.bean.EditResultBean
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.po.MotionPublishData
import com.ralrarix.motorfans.edit.po.VideoPublishData
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.mtvideo.patch.videosdk.TakePicOrVideoManager
import com.ralrarix.mtvideo.patch.videosdk.VideoBean

/**
 * What the publish sheet's camera brings back goes straight to publishing: a photo into a new
 * moment, a recorded video into the video publish screen. The sheet closes either way.
 */
class TakeVideoOrPicListener(private val activity: Activity, private val sheet: Dialog) :
    TakePicOrVideoManager.TakeCallback {

    override fun takeVideo(bean: EditResultBean) {
        val videoBean = VideoBean.newBuilder()
            .videoWidth(bean.videoWidth)
            .videoHeight(bean.videoHeight)
            .videoMSDuration(bean.videoMillisDuration)
            .mHomeOrientation(0)
            .videoPath(bean.videoPath)
            .coverPath(bean.coverPath)
            .build()
        PublishVideoActivity.newVideoPublish(activity, VideoPublishData(videoBean), ArrayList())
        sheet.dismiss()
    }

    override fun takePhoto(path: String) {
        PublishSelectSheet.publishMotion(activity, MotionPublishData(arrayListOf(ContentBean.createImageBean(path))))
        sheet.dismiss()
    }
}
