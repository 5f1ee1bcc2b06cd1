/*
 * Caches anti-fraud videos in local storage, keyed by the MD5 of each video's URL. downloadData
 * fetches a video into a temp file named with a timestamp and, on success, renames that file to
 * the cache path. getUrl then returns the local file path instead of the remote URL. Only one
 * download runs at a time through the shared instance, tracked by the downloading flag.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.zenderen.android.http.AsyncFileResponseHandler
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.draft.MD5
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.AntiFraudVideo
import com.ralrarix.motorfans.util.storage.StoragePathManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

class AntiFraudVideoManager {

    companion object {
        /**
         * There is a single shared instance, so every caller that uses it shares the downloading
         * flag.
         */
        val instance = AntiFraudVideoManager()
    }

    /**
     * Set just before a download starts and cleared in each callback that ends it. While it is
     * set, further downloadData calls return without queueing.
     */
    private var downloading = false

    /**
     * 只负责移动，非thread safe
     */
    fun moveToCache(data: AntiFraudVideo, tmpFile: File) {
        val cachePath = getCachePath(data)
        if (null != cachePath) {
            // The result of renameTo is not checked, and when the cache path is null the temp file
            // stays where it is.
            tmpFile.renameTo(File(cachePath))
        }
    }

    fun getCachedFile(data: AntiFraudVideo): File? {
        val cachePath = getCachePath(data)
        if (null != cachePath) {
            val file = File(cachePath)
            if (file.exists()) return file
        }

        return null
    }

    fun getCachePath(data: AntiFraudVideo): String? {
        val key = getCacheKey(data)
        // A null key yields no path, which makes getCachedFile return null and getUrl fall back to
        // the remote URL.
        if (null != key) return StoragePathManager.getInstance().getDataFilePath(key)
        return null
    }

    private fun getCacheKey(data: AntiFraudVideo) = MD5.encode(data.url)

    /**
     * Example: if a file exists at the cache path, its absolute path is returned; otherwise
     * data.url is returned.
     */
    fun getUrl(data: AntiFraudVideo): String = getCachedPath(data) ?: data.url

    fun getCachedPath(data: AntiFraudVideo) = getCachedFile(data)?.absolutePath

    private fun createTempFile() =
        StoragePathManager.getInstance().getDataFile("AntiVideoTmp${System.currentTimeMillis()}")


    fun downloadData(data: AntiFraudVideo) {
        // Skips the download when the video needs no playback, is already cached, or another
        // download is in flight.
        if (data.isNeedPlay() &&
            getCachedFile(data) == null &&
            !downloading
        ) {
            createTempFile()?.let { file ->
                downloading = true
                CommonUtil.download(data.url,
                    object : AsyncFileResponseHandler(file) {

                        override fun onFailure(code: Int, call: Call<ResponseBody>?) {
                            deleteTempFile()
                            downloading = false
                        }

                        override fun onResponse(call: Call<ResponseBody>?, response: File?) {
                            // A null response clears the flag without caching anything.
                            response?.let { moveToCache(data, it) }
                            downloading = false
                        }

                        override fun onProgress(call: Call<ResponseBody>?, p: Long, total: Long) {
                        }

                        override fun onThrow(throwable: Throwable?) {
                            deleteTempFile()
                            downloading = false
                            // The temp file cleanup and the flag reset happen before the call is
                            // passed to the base handler.
                            super.onThrow(throwable)
                        }

                        private fun deleteTempFile() {
                            deleteFileAsync(file)
                        }

                    }
                );
            }
        }
    }


    private fun deleteFileAsync(file: File) {
        // Each call creates a fresh scope on the IO dispatcher that is not tied to any lifecycle,
        // so deletion runs off the calling thread.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            if (!file.exists()) return@launch
            file.delete()
        }
    }
}
