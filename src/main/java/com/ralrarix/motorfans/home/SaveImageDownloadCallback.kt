/*
 * Download callback for saving an image: it shows a failure or success toast. In both cases it
 * then calls bridge.saveImgCallback() in the page with no arguments, the same call for either
 * outcome.
 */
package com.ralrarix.motorfans.home

import android.net.Uri
import com.zenderen.android.util.CenterToast
import com.fenrovio.base.download.AsyncDownloadCallback
import com.fenrovio.base.download.DownloadException
import okhttp3.ResponseBody
import retrofit2.Call

class SaveImageDownloadCallback(saveType:String,
                                saveFileName:String,
                                private val webInterface: AndroidWebInterface
): AsyncDownloadCallback(saveType,saveFileName) {
    override fun onFail(call: Call<ResponseBody>?, exception: DownloadException) {
        CenterToast.showToast("保存失败！")
        /**
         * 保存失败
         */
        val javascript = "javascript:bridge.saveImgCallback()"
        webInterface.evaluateJavascript(javascript)
    }

    override fun onSuccess(uri: Uri) {
        // Only the success path uses the picture-style toast.
        CenterToast.showToastPicHook("图片已保存到相册！")

        /**
         * 保存成功
         */
        val javascript = "javascript:bridge.saveImgCallback()"
        webInterface.evaluateJavascript(javascript)
    }
}
