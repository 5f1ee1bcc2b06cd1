/*
 * Downloads a file through DownloadApi, either directly or after asking the server for a download
 * address first. downloadImage resolves the address using RxSchedulers.applyFlowableIo and always
 * ends in download. It falls back to the original URL when resolution fails or returns blank.
 */
package com.ralrarix.motorfans.util

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.api.DownloadApi
import com.fenrovio.base.download.AsyncDownloadCallback
import com.fenrovio.base.download.DownloadException
import com.ralrarix.motorfans.api.pirate.Factory
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

object ImageDownloader {

    fun download(downloadUrl: String, listener: AsyncDownloadCallback) {
        // The prefix test accepts both http and https; anything else fails at once with code -1001
        // and no request is made.
        if (!downloadUrl.startsWith("http")) {
            listener.onFail(null, DownloadException(-1001, "无效的URL！"))
            return
        }
        DownloadApi.ApiManager.getApi().downloadFile(downloadUrl).enqueue(listener)
    }

    fun downloadImage(downloadUrl: String, type: String,
                      listener: AsyncDownloadCallback) {

        Factory.api.getDownloadUrl(downloadUrl, type)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(value: String?) {
                        super.onSuccess(value)
                        value?.takeIf { it.isNotBlank() }?.let { download(value, listener) } ?: getUrlFailed()
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean = true

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        getUrlFailed()
                    }

                    // 获取下载地址失败时直接用原地址下载
                    fun getUrlFailed() {
                        download(downloadUrl, listener)
                    }
                })

    }
}
