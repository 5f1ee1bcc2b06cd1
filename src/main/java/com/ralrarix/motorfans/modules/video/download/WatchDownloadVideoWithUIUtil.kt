package com.ralrarix.motorfans.modules.video.download

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fenrovio.base.download.AsyncDownloadCallback
import com.fenrovio.base.download.DownloadException
import com.zenderen.android.http.api.DownloadApi
import com.zenderen.android.util.CenterToast
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Saves a video to the gallery while a [WatchDownloadBSDialog] shows the progress.
 *
 * One download runs at a time: a call to [download] while another is running is ignored. The
 * cancel button and the owner's ON_DESTROY cancel the request and close the sheet. The listener
 * given to [handleDownloadCompleteEvent] hears true after a save and false after a failure; a
 * cancelled download reports nothing. A cancel after the response has arrived only stops the
 * reporting: the file already being written is still finished.
 */
class WatchDownloadVideoWithUIUtil(
    private val context: Context,
    lifecycleOwner: LifecycleOwner
) {

    private var onComplete: ((Boolean) -> Unit)? = null
    private var call: Call<ResponseBody>? = null
    private var dialog: WatchDownloadBSDialog? = null

    /** Incremented by every start and cancel, so results of an older request are dropped. */
    private var generation = 0

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cancel()
                onComplete = null
            }
        })
    }

    /** Replaces the completion listener. */
    fun handleDownloadCompleteEvent(listener: (Boolean) -> Unit) {
        onComplete = listener
    }

    fun download(video: VideoDownloadParams) {
        if (call != null) return
        val url = video.obtainVideoUrl()
        if (url.isNullOrBlank() || !url.startsWith("http")) {
            CenterToast.showToast("无效的下载地址！")
            return
        }
        val current = ++generation
        val sheet = WatchDownloadBSDialog(context, video) { cancel() }
        dialog = sheet
        sheet.show()

        val request = DownloadApi.ApiManager.getApi().downloadFile(url)
        call = request
        request.enqueue(object : AsyncDownloadCallback(url, "mp4") {
            override fun downloadProgress(writtenBytes: Long, totalBytes: Long) {
                if (current != generation) return
                if (totalBytes > 0 && video.videoSizeBytes.isNullOrEmpty()) {
                    video.videoSizeBytes = totalBytes.toString()
                }
                dialog?.updateProgress(writtenBytes, totalBytes)
            }

            override fun onSuccess(data: Uri) {
                if (current != generation) return
                finish()
                CenterToast.showToast("视频已保存到相册！")
                onComplete?.invoke(true)
            }

            override fun onFail(call: Call<ResponseBody>?, exception: DownloadException) {
                if (current != generation) return
                finish()
                CenterToast.showToast("视频保存失败！")
                onComplete?.invoke(false)
            }
        })
    }

    /** Stops the running download, if any, and closes the sheet. Nothing is reported. */
    fun cancel() {
        generation++
        call?.cancel()
        finish()
    }

    private fun finish() {
        call = null
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
