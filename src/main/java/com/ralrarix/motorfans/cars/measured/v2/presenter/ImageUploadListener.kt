/*
 * Adapts picture-upload callbacks to one optional callback that receives only the first uploaded
 * path, shows a centered toast on failure, and ignores progress.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.util.PictureHandlerListener

internal class ImageUploadListener(private val onSuccess: ((String) -> Unit)?) : PictureHandlerListener {
    override fun uploadSuccess(list: ArrayList<String>) {
        // An empty result list invokes nothing.
        if (list.isNotEmpty()) {
            onSuccess?.invoke(list[0])
        }
    }

    override fun uploadFailed(list: ArrayList<String>, errMsg: String) {
        CenterToast.showToast("图片上传失败：$errMsg")
    }

    override fun uploadProgress(percent: Int) {
    }
}
