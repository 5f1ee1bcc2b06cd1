/*
 * Supplies an article's web HTML to a callback, from a local cache file when possible and
 * otherwise by downloading it. start checks the URL, stores it and continues on an IO coroutine.
 * The cache file is named by the MD5 of the URL, and a non-blank cache file is delivered at once.
 * Otherwise the file is downloaded to that same path and its CRC64 is checked against a response
 * header; on a match it is read back through the cache-hit path. Results after start's URL check
 * are posted to the main thread and dropped once onDestroy has run.
 */
package com.ralrarix.motorfans.modules.detail.handler

import com.zenderen.android.http.AsyncFileResponseHandler
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.Md5
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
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

class WebDetailFileHandler(
    private val articleBean: ArticleDetailBean,
    private val callback: WebFileCallback,
) {

    private val logTag = "WebDetailFileHandler"

    private var destroyed: Boolean = false

    private lateinit var fileUrl: String

    private var expectedCrc: String? = null

    /**
     * The destroyed flag is read when the posted block runs, not when it is posted, so a result
     * queued just before onDestroy is still suppressed.
     */
    private fun notifyFailed(msg: String) {
        MainScope().launch {
            if (!destroyed) {
                callback.onFailed(msg)
            }
        }
    }

    private fun notifySuccess(data: String) {
        MainScope().launch {
            if (!destroyed) callback.onSuccess(data)
        }
    }

    private fun loadOrDownload() {
        if (tryLoadCache()) {
            return
        }
        startDownload()
    }

    /**
     * Computed once from fileUrl on first use; reading it before start assigns the lateinit
     * fileUrl throws, so start sets the field before launching the coroutine.
     */
    private val cacheFileName  by lazy {
        Md5.calculateMD5(fileUrl)
    }


    private fun getCacheFile(): File? {
        return StoragePathManager.getInstance().getEssayDetailFile(cacheFileName)
    }


    private fun tryLoadCache(): Boolean {
        val cacheFile = getCacheFile() ?: return false
        if (cacheFile.exists()) {
            // A null read or a blank file counts as a cache miss, so an empty leftover file leads
            // to a fresh download.
            val data = FileUtils.readStringDirectly(cacheFile) ?: return false
            if (data.isBlank()) {
                // 空文件
                return false
            }
            handleContent(data)
            return true
        } else {
            return false
        }
    }

    private fun verifyDownloadedFile(file: File) {
        val crc64 = FileUtils.getFileCRC64(file)
        L.d(logTag, "header = ${expectedCrc} , file = ${crc64.toULong()}")
        // toULong reads the signed Long as unsigned, so -1 becomes "18446744073709551615", which
        // is the decimal form compared with the header string.
        if (expectedCrc == crc64.toULong().toString()) {
            // After a passing check the data is read back from the cache file, so a fresh download
            // and a later cache hit go through the same path.
            if (!tryLoadCache()) {
                notifyFailed("无法解析数据")
            }

        } else {
            notifyFailed("文件校验失败！")
            // The rejected file is removed so the next start does not treat it as a valid cache.
            file.delete()
        }
    }

    private fun handleContent(originData: String) {
        val mtVideoUrl = articleBean.essayMediaIds
        // When media ids are present, the HTML goes through EssayHTMLHandler.replaceMedia first,
        // and its result is what the callback receives.
        if (mtVideoUrl.isNullOrEmpty()) {
            notifySuccess(originData)
        } else {
            val replaceMediaCode = EssayHTMLHandler().replaceMedia(originData, mtVideoUrl)
            notifySuccess(replaceMediaCode)
        }
    }

    private fun startDownload() {
        val cacheFile = getCacheFile()

        cacheFile?.run{
            CommonUtil.download(fileUrl, DownloadCallback(cacheFile = this,fileHandler = this@WebDetailFileHandler))
        }?: run {
            notifyFailed("无法下载到本地！")
        }
    }

    private class DownloadCallback(
        private val cacheFile: File,
        private val fileHandler: WebDetailFileHandler
    ) : AsyncFileResponseHandler(cacheFile) {
        override fun onProgress(call: Call<ResponseBody>?, bytesWritten: Long, totalLength: Long) {
        }

        override fun onSuccess(code: Int, call: Call<ResponseBody>?, headers: Headers?, body: ResponseBody?) {
            // The file's CRC64 comes with the download; without the header the check fails.
            fileHandler.expectedCrc = headers?.get("x-oss-hash-crc64ecma")
            super.onSuccess(code, call, headers, body)
        }

        override fun onResponse(call: Call<ResponseBody>?, file: File?) {
            // Verification uses the handler's own cache file, not the file argument.
            fileHandler.verifyDownloadedFile(cacheFile)
        }

        override fun onFailure(code: Int, call: Call<ResponseBody>?) {
            // Deleting the partial file keeps a broken download from being loaded as cache later.
            cacheFile.delete()
            fileHandler.notifyFailed("下载失败：code = $code")
        }

    }

    fun onDestroy() {
        this.destroyed = true
    }

    fun start() {
        val downloadUrl = articleBean.webHtmlDownloadUrl

        if (downloadUrl.isNullOrBlank()) {
            // This early failure is called directly on the caller's thread and ignores the
            // destroyed flag, unlike later results.
            callback.onFailed("下载地址为空！")
            return
        }
        this.fileUrl = downloadUrl
        CoroutineScope(Dispatchers.IO + Job()).launch {
            loadOrDownload()
        }
    }
}
