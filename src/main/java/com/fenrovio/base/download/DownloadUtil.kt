/*
 * Accepts any URL starting with "http", which includes https. Any other URL fails at once through
 * onFail with ERROR_INVALID_URL and a null call.
 */
package com.fenrovio.base.download

import com.zenderen.android.http.api.DownloadApi

object DownloadUtil {

    fun download(downloadUrl: String, listener: AsyncDownloadCallback) {
        if (downloadUrl.startsWith("http")) {
            DownloadApi.ApiManager.getApi().downloadFile(downloadUrl).enqueue(
                listener
            )
        } else {
            listener.onFail(
                null, DownloadException(DownloadException.ERROR_INVALID_URL, "无效的URL！")
            )
        }
    }
}
