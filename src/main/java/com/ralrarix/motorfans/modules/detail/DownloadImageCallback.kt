/*
 * Shows a centered toast with the outcome of an image download: a failure message when the
 * download fails, and a saved-to-album message once it succeeds. The URL and file path go straight
 * to the base callback.
 */
package com.ralrarix.motorfans.modules.detail

import android.net.Uri
import com.zenderen.android.util.CenterToast
import com.fenrovio.base.download.AsyncDownloadCallback
import com.fenrovio.base.download.DownloadException
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Classify: 下载图片回调
 */
class DownloadImageCallback : AsyncDownloadCallback{

    constructor(url:String,filePath:String):super(url,filePath){
    }

    override fun onFail(call: Call<ResponseBody>?, exception: DownloadException) {
        CenterToast.showToast("图片保存失败！")
    }

    override fun onSuccess(uri: Uri) {
        CenterToast.showToastPicHook("图片已保存到相册！")
    }
}
