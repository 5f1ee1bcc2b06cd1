package com.ralrarix.motorfans.util

/**
 * Progress and result of a video upload ([VideoUploadHandler]); called on the main thread.
 */
interface VideoHandlerListener {

    fun uploadFailed(errMsg: String)

    fun uploadProgress(uploadedSize: Long, totalSize: Long) {
    }

    fun uploadSuccess(videoId: String, url: String, coverUrl: String)
}
