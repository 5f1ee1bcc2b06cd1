/*
 * Fits a video upload into the publish flow: on success it deletes local files, rewrites bean to
 * the uploaded id, URL and cover, mirrors them with the duration into the presenter's dto, and
 * reports true; on failure it toasts and reports false with bean unchanged. Progress is ignored.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.present

import android.os.Build

import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.util.VideoHandlerListener

import java.io.File

/**
 * @param onResult 结果，成功or失败
 * @param bean 需要的数据，用来得到上传的数据
 */
internal class VideoUploadListener(private val onResult: (Boolean, ContentBean) -> Unit,
                                   private val bean: ContentBean,
                                   private val presenter: UsedMotorPublishPresenter) : VideoHandlerListener {
    override fun uploadSuccess(id: String, url: String, cover: String) {
        val file = File(bean.img)
        file.run {
            try {
                delete()
            } catch (e: Exception) {
                L.e(e)
            }
        }
        // Strictly greater than P, so this runs only on API 29 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            try {
                val sourceFile = File(bean.link)
                sourceFile.delete()
            } catch (e: Exception) {
                L.e(e)
            }
        }
        // Must come after the deletions, which read the old local paths from img and link.
        bean.run {
            this.id = id
            this.link = url
            this.img = cover
        }
        presenter.dto?.apply {
            videoId = id
            videoCoverUrl = cover
            videoUrl = url
            videoDuration = bean.duration
        }
        onResult.invoke(true, bean)
    }

    override fun uploadFailed(errMsg: String) {
        CenterToast.showToast("视频上传失败")
        onResult.invoke(false, bean)
    }

    override fun uploadProgress(uploadedBytes: Long, totalBytes: Long) {

    }
}
