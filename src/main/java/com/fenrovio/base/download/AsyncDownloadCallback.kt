/*
 * Saves the body of a Retrofit download response to storage and reports the outcome through hooks
 * that subclasses supply. A non-null body goes to writeAsync. On newer Android versions it writes
 * through UriOperator, and on older ones through FileOperator.writePublic, using saveFileName and
 * saveType. Each write listener keeps a running byte count and closes the input stream when
 * writing ends. It then forwards progress, failure or the final Uri through
 * RxSchedulers.scheduleMainThread to downloadProgress, onFail or onSuccess(Uri).
 */
package com.fenrovio.base.download

import android.net.Uri
import android.os.Build
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CommonUtil
import com.fenrovio.libfilesystem.FileOperator
import com.fenrovio.libfilesystem.FileSaveType
import com.fenrovio.libfilesystem.UriOperator
import com.fenrovio.libfilesystem.WriteListener
import java.io.BufferedInputStream
import java.io.File
import okhttp3.ResponseBody
import okhttp3.internal.closeQuietly
import retrofit2.Call
import retrofit2.Response

/**
 * Subclasses implement onSuccess(Uri) and may override downloadProgress and onFail. The
 * Retrofit-level onSuccess is final, so every body takes the same write path.
 */
abstract class AsyncDownloadCallback(
    val downloadUrl: String,
    @FileSaveType val saveType: String
) : BaseDownloadCallback<ResponseBody>() {

    /**
     * The value is computed on first read, which happens inside writeAsync, and is then fixed for
     * this instance. Reusing one callback for two downloads therefore gives both the same file
     * name.
     */
    val saveFileName: String by lazy { System.currentTimeMillis().toString() }

    final override fun onSuccess(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        // A null body is reported as a failure with ERROR_EMPTY_BODY, not as a success with
        // nothing written.
        response.body()?.let {
            writeAsync(it)
        } ?: kotlin.run {
            onFail(
                call,
                DownloadException(
                    DownloadException.ERROR_EMPTY_BODY,
                    "返回空数据！"
                )
            )
        }
    }

    /**
     * Receives a content Uri from UriOperator, or on the older path a file Uri built from the
     * written File.
     */
    abstract fun onSuccess(data: Uri)

    /**
     * Does nothing by default. It is called once per written chunk with the running total.
     */
    open fun downloadProgress(writtenBytes: Long, totalBytes: Long) {

    }

    /**
     * Does nothing by default. Failures from writeAsync and DownloadUtil pass a null call, so
     * overrides must not rely on it.
     */
    override fun onFail(
        call: Call<ResponseBody>?,
        exception: DownloadException
    ) {

    }

    fun writeAsync(body: ResponseBody) {
        // Held explicitly because inside the listeners a bare onSuccess would resolve to the
        // listener's own method.
        val callback = this
        RxSchedulers.scheduleWorkerIo {
            val inputStream = body.byteStream()
            // contentLength is -1 when the length is unknown, and that value is passed unchanged
            // to every downloadProgress call.
            val totalBytes = body.contentLength();
            // Above Android 9 the file is written through a content Uri, otherwise as a public file
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                UriOperator.write(
                    BufferedInputStream(inputStream),
                    callback.saveFileName,
                    callback.saveType,
                    object : WriteListener<Uri> {

                        // Each onWriting adds its chunk size. For example, chunks of 8192 and 4000
                        // report 8192, then 12192.
                        private var writtenBytes: Long = 0
                        override fun onFailed(code: Int, msg: String) {
                            // The stream is closed before the failure is forwarded, so the hook
                            // does not need to close it.
                            inputStream.closeQuietly()
                            RxSchedulers.scheduleMainThread {
                                callback.onFail(null, DownloadException(code, msg))
                            }
                        }

                        override fun onWriting(bytes: Long) {
                            writtenBytes += bytes
                            RxSchedulers.scheduleMainThread {
                                callback.downloadProgress(writtenBytes, totalBytes)
                            }
                        }

                        override fun onSuccess(data: Uri) {
                            inputStream.closeQuietly()
                            RxSchedulers.scheduleMainThread {
                                callback.onSuccess(data)
                            }
                        }
                    }
                )
            } else {
                // Android 9 and below. The File is later turned into a file Uri, so both paths end
                // in onSuccess(Uri).
                FileOperator.writePublic(
                    BufferedInputStream(inputStream),
                    callback.saveFileName,
                    callback.saveType,
                    object : WriteListener<File> {

                        private var writtenBytes: Long = 0
                        override fun onFailed(code: Int, msg: String) {
                            inputStream.closeQuietly()
                            RxSchedulers.scheduleMainThread {
                                callback.onFail(null, DownloadException(code, msg))
                            }
                        }

                        override fun onWriting(bytes: Long) {
                            writtenBytes += bytes
                            RxSchedulers.scheduleMainThread {
                                callback.downloadProgress(writtenBytes, totalBytes)
                            }
                        }

                        override fun onSuccess(data: File) {
                            inputStream.closeQuietly()
                            RxSchedulers.scheduleMainThread {
                                // Media files are scanned so they show up in the gallery
                                if(
                                    callback.saveType == "mp4" ||
                                    callback.saveType == "jpg" ||
                                    callback.saveType == "png" ||
                                    callback.saveType == "gif"
                                ) {
                                    // Without an application context the scan is skipped, but
                                    // success is still reported.
                                    ApplicationContext.getApplicationContext()?.let { context ->
                                        CommonUtil.mediaScan(context, data)
                                    }
                                }
                                val uri = Uri.fromFile(data)
                                callback.onSuccess(uri)
                            }
                        }
                    }
                )
            }
        }
    }

}
