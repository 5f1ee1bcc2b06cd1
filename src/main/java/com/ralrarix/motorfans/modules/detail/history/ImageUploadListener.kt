/*
 * Adapts picture-upload results to a single-URL callback: the first URL is passed on, a failure
 * becomes a toast, and progress is ignored.
 */
package com.ralrarix.motorfans.modules.detail.history

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.util.PictureHandlerListener

import java.util.ArrayList

 internal class ImageUploadListener(private val callback : ((url:String)->Unit)?) : PictureHandlerListener {

    override fun uploadSuccess(list: ArrayList<String>) {
        // An empty list or a null callback does nothing. URLs after the first are dropped.
        if (list.isNotEmpty()) {
            val imageUrl = list[0]
            callback?.invoke(imageUrl)
        }
    }

    override fun uploadProgress(progress: Int) {

    }

    override fun uploadFailed(list: ArrayList<String>, errMsg: String) {
        // The server's error text is appended to the fixed failure prefix.
        CenterToast.showToast("图片上传失败：".plus(errMsg))
    }

}
