/*
 * Downloads a response body into a local file, resuming after the bytes the file already holds,
 * and reports progress, success and failure through the abstract callbacks. The HTTP layer calls
 * onSuccess with the status code. A 206 keeps the existing bytes, and any other code resets the
 * counters so the file is written from its start. The body is then copied on an IO worker in 50 KB
 * chunks, and every callback is posted to the main thread.
 */
package com.zenderen.android.http.download

import com.zenderen.android.http.ApiResponseHandler
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import okhttp3.Headers
import okhttp3.ResponseBody

import retrofit2.Call

/**
 * 断点续传下载：将响应内容追加写入 continueFile
 */
abstract class ContinueAsyncFileResponseHandler(
    private val continueFile: File,
    private val downloadUrl: String
) : ApiResponseHandler<ResponseBody>() {

    /**
     * 已经下载的长度
     */
    private var hasDownloadLength = continueFile.length()

    /**
     * Running count of bytes on disk. It starts at the existing file length, grows with each chunk
     * in sendProgress, and is zeroed together with hasDownloadLength when the server sends the
     * whole file.
     */
    private var loadTotal = continueFile.length()

    /**
     * @param loaded 已下载的长度
     * @param total 文件总长度
     */
    abstract fun onProgressChanged(loaded: Long, total: Long)

    abstract fun onFailure(code: Int, message: String)

    abstract fun onSuccess(file: File)

    /**
     * Adds the chunk to loadTotal on the worker thread. The posted block reads loadTotal when it
     * runs, which can be later than when it was posted. For example, with 1000 bytes kept and a
     * 206 body of 4000 bytes, it reports (1000 + bytes read so far, 5000).
     */
    private fun sendProgress(readLength: Long, contentLength: Long) {
        if (readLength == -1L) {
            return
        }

        loadTotal += readLength
        RxSchedulers.scheduleMainThread {
            onProgressChanged(loadTotal, contentLength + hasDownloadLength)
        }
    }

    private fun writeOnSubThread(body: ResponseBody) {
        RxSchedulers.scheduleWorkerIo {
            try {
                val inputStream: InputStream = body.byteStream()
                val contentLength = body.contentLength()
                // Append mode puts the new bytes after the existing part. Without it, the partial
                // download would be overwritten; a whole-file answer starts from scratch.
                BufferedInputStream(inputStream).use { bis ->
                    val fos = FileOutputStream(continueFile, hasDownloadLength > 0)
                    fos.use { fos1 ->
                        val bytes = ByteArray(1024 * 50)
                        while (true) {
                            val readLength = bis.read(bytes)
                            if (readLength == -1) {
                                break
                            } else {
                                fos1.write(bytes, 0, readLength)
                                fos1.flush()
                                sendProgress(readLength.toLong(), contentLength)
                            }
                        }
                    }
                }

                // Success is posted only after both streams have been closed by use, so the file
                // is complete when onSuccess receives it.
                RxSchedulers.scheduleMainThread {
                    onSuccess(continueFile)
                }
            } catch (e: Exception) {
                L.e(e)
                RxSchedulers.scheduleMainThread {
                    onFailure(-1, "写文件失败")
                }
            }
        }
    }

    override fun onSuccess(code: Int, call: Call<ResponseBody>?, headers: Headers?, body: ResponseBody?) {
        if (body != null) {
            // A 200 instead of 206 means the range was ignored and the whole file comes back.
            if (code != 206) {
                hasDownloadLength = 0
                loadTotal = 0
            }
            writeOnSubThread(body)
        }else{
            // A null body is reported as a failure without opening or changing the file.
            onFailure(-1,"ResponseBody is null")
        }
    }

    override fun onFailure(code: Int, call: Call<ResponseBody>?, headers: Headers?, body: ResponseBody?) {
        onFailure(code, "")
    }

    override fun onFinish(call: Call<ResponseBody>?) {

    }
}
