/*
 * Fetches a ride route's HTML detail page, serving it from a local cache file when possible and
 * downloading it otherwise. start() checks the URL and runs the cache-or-download work on an IO
 * coroutine. A download is checked by comparing a CRC-64 from the response headers with one
 * computed from the saved file, and a matching file is then read back through the cache path. Both
 * cached and downloaded HTML get the route's media swapped in before delivery. Results reach the
 * callback on the main thread unless onDestroy() has been called.
 */
package com.ralrarix.motorfans.modules.ride.route.handle

import com.zenderen.android.http.AsyncFileResponseHandler
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.Md5
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.modules.detail.handler.EssayHTMLHandler
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteDetailEntity
import com.ralrarix.motorfans.util.storage.StoragePathManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Call

class RideRouteWebDetailFileHandler(
    private val bean: RideRouteDetailEntity,
    private val callback: WebFileCallback
) {

    private val logTag = "RideRouteWebDetailFileHandler"

    /**
     * Assigned in start() before any work begins; fileName reads it lazily, so the cache path must
     * not be touched before start().
     */
    private lateinit var fileUrl: String

    /**
     * Stays null if the header is missing, which makes verification fail and deletes the file.
     */
    private var remoteCrc64: String? = null

    private var destroyed = false

    fun start() {
        val url = bean.htmlUrl
        if (url == null || url.isBlank()) {
            callback.onFailed("下载地址为空！")
            return
        }
        fileUrl = url
        // This scope has its own Job, so onDestroy() does not cancel the work; it only mutes the
        // callbacks.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            loadOrDownload()
        }
    }

    /**
     * Hashing the URL gives each URL one stable cache file, so a later start() with the same URL
     * reuses it.
     */
    private val fileNameLazy = lazy { Md5.calculateMD5(fileUrl) }
    private val fileName: String by fileNameLazy
    private fun getCacheFile(): File? = StoragePathManager.getInstance().getRideRouteDetailFile(fileName)

    private fun loadOrDownload() {
        if (!loadFromCache()) {
            download()
        }
    }

    private fun loadFromCache(): Boolean {
        // Returns true only when the file exists and its text is not blank; delivery happens
        // inside the chain.
        return getCacheFile()
            ?.takeIf { it.exists() }
            ?.let { FileUtils.readStringDirectly(it) }
            ?.takeIf { it.isNotBlank() }
            ?.let { deliverHtml(it) }?.run { true } ?: false
    }

    private fun verifyDownloaded(file: File) {
        // The checksum is turned into unsigned decimal text so it can be compared as a string with
        // the header value.
        val fileCRC64 = FileUtils.getFileCRC64(file).toULong().toString()
        L.d(logTag, "header = ${remoteCrc64} , file = $fileCRC64")
        if (remoteCrc64 == fileCRC64) {
            if (loadFromCache()) {
                return // 不需要做其他处理
            }
            notifyFailed("无法解析数据")
        } else {
            notifyFailed("文件校验失败！")
            // Deleting the mismatched file stops the next loadFromCache() from serving it.
            file.delete()
        }
    }

    private fun deliverHtml(html: String) {
        val media = bean.routePicRelList
        if (media.isNullOrEmpty()) {
            notifySuccess(html)
        } else {
            notifySuccess(EssayHTMLHandler().replaceRideRouteMedia(html, media))
        }
    }

    private fun download() {
        // isOk is null when no cache file can be resolved, which is reported below.
        val isOk = getCacheFile()?.let {
            CommonUtil.download(fileUrl, object : AsyncFileResponseHandler(it) {

                override fun onProgress(call: Call<ResponseBody>?, bytesRead: Long, contentLength: Long) {
                }

                override fun onSuccess(code: Int, call: Call<ResponseBody>?, headers: Headers?, body: ResponseBody?) {
                    remoteCrc64 = headers?.get("x-oss-hash-crc64ecma")
                    super.onSuccess(code, call, headers, body)
                }

                override fun onResponse(call: Call<ResponseBody>?, file: File?) {
                    file?.takeIf { it.exists() }?.let {
                        // Verification reads the whole file, so it runs on an IO coroutine.
                        CoroutineScope(Dispatchers.IO + Job()).launch {
                            verifyDownloaded(it)
                        }
                    }
                }

                override fun onFailure(code: Int, call: Call<ResponseBody>?) {
                    notifyFailed("下载失败：code = $code")
                }

                override fun onThrow(throwable: Throwable?) {
                    notifyFailed("下载失败：error = ${throwable?.message}")
                }
            })
        }
        if (isOk == null) {
            notifyFailed("无法下载到本地！")
        }
    }

    private fun notifyFailed(msg: String) {
        MainScope().launch {
            // The flag is checked on the main thread just before delivery, so a result that
            // arrives after onDestroy() is dropped.
            if (destroyed) return@launch
            callback.onFailed(msg)
        }
    }

    private fun notifySuccess(data: String) {
        MainScope().launch {
            if (destroyed) return@launch
            callback.onSuccess(data)
        }
    }

    fun onDestroy() {
        destroyed = true
    }
}
