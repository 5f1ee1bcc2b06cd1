/*
 * Reports the end of an asynchronous download back to the web page: failure and success each show
 * their own toast, then call the same page bridge callback.
 */
package com.ralrarix.motorfans.home

import android.net.Uri
import com.zenderen.android.util.CenterToast
import com.fenrovio.base.download.AsyncDownloadCallback
import com.fenrovio.base.download.DownloadException
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * The current element of fileName is read only once, when the callback is constructed.
 */
class AndroidWebInterfaceStartDownload(
    url: String,

    fileName: Ref.ObjectRef<String>,
    private val awi :AndroidWebInterface
) : AsyncDownloadCallback(url, fileName.element) {
    override fun onFail(call: Call<ResponseBody>?, exception: DownloadException) {
        CenterToast.showToast("保存失败！")
        awi.evaluateJavascript("javascript:bridge.saveImgCallback()")
    }

    override fun onSuccess(uri: Uri) {
        CenterToast.showToastPicHook("图片已保存到相册！")

        awi.evaluateJavascript("javascript:bridge.saveImgCallback()")
    }

}
