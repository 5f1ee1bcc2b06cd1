/*
 * Handles picture-upload results: the first uploaded string goes to the optional callback, and
 * failures show a toast.
 */
package com.ralrarix.motorfans.modules.detail.history

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.util.PictureHandlerListener

internal class CommentGroupBottomDialogImageUploadListener(
    private val callback: ((String) -> Unit)?
) : PictureHandlerListener {
    override fun uploadSuccess(list: ArrayList<String>) {
        // An empty success list or a null callback does nothing, and any entries after the first
        // are ignored.
        if (list.isNotEmpty()) {
            callback?.invoke(list[0])
        }
    }

    override fun uploadProgress(progress: Int) {
    }

    override fun uploadFailed(list: ArrayList<String>, errMsg: String) {
        CenterToast.showToast("图片上传失败：$errMsg")
    }

}
