/*
 * Adapts picture-upload results into a callback that takes one image string.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.util.PictureHandlerListener

/**
 * =======================================
 * ps：图片上传结果
 *
 * =======================================
 */
class ImageUploadListener(private val onUploaded: ((String) -> Unit)?) : PictureHandlerListener {
    /**
     * Only the first uploaded entry is passed on. An empty list or a null callback does nothing.
     */
    override fun uploadSuccess(list: ArrayList<String>) {
        if (list.isNotEmpty()) {
            onUploaded?.invoke(list[0])
        }
    }

    /**
     * On failure a toast shows the error, and the callback is not called.
     */
    override fun uploadFailed(list: ArrayList<String>, errMsg: String) {
        CenterToast.showToast("图片上传失败：$errMsg")
    }

    override fun uploadProgress(progreess: Int) {
    }
}
