package com.fenrovio.base.download

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A download's retrofit callback: a successful response goes to [onSuccess]; an HTTP error or a
 * failed call goes to [onFail] as a [DownloadException].
 */
abstract class BaseDownloadCallback<T> : Callback<T> {

    abstract fun onSuccess(call: Call<T>, response: Response<T>)

    abstract fun onFail(call: Call<T>?, exception: DownloadException)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            onSuccess(call, response)
        } else {
            onFail(call, DownloadException(response.code(), "下载失败：" + response.code()))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onFail(call, DownloadException(DownloadException.ERROR_NET_FAILURE, t))
    }
}
