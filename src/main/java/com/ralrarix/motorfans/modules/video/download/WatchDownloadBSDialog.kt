/*
 * Bottom sheet that shows a video's download progress. onCreate inflates the layout, hooks the
 * cancel text to the callback and shows the size at 0%. The caller then feeds byte counts to
 * updateProgress, which redraws the bar and the label. updateProgress uses the binding set in
 * onCreate, so it must not run before the dialog is created.
 */
package com.ralrarix.motorfans.modules.video.download

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.showPrice
import com.ralrarix.motorfans.databinding.LayoutDialogWatchDownloadBinding
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * @description 视频下载进度弹窗
 */
class WatchDownloadBSDialog(
    private val context: Context,
    private val video: VideoDownloadParams,
    private val onCancelClick: () -> Unit
) : BottomSheetDialog(context, R.style.BottomSheetWhiteStyle) {

    private lateinit var binding: LayoutDialogWatchDownloadBinding
    /**
     * Starts at 0 because onCreate already shows 0%, and an update with the same whole percent is
     * skipped.
     */
    private var lastProgress: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(context), R.layout.layout_dialog_watch_download, null, false)

        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.tvCancel.setOnClickListener { onCancelClick() }
        binding.tvProgress.text = "${sizeText()} / 0%"
    }

    /**
     * Uses videoSizeBytes in MB when it parses to a positive number, else obtainVideoSizeStr, else
     * an empty string.
     */
    private fun sizeText(): String =
        video.videoSizeBytes?.toLongOrNull()?.takeIf { it > 0 }?.let { convertBytes2MB(it) }
            ?: video.obtainVideoSizeStr() ?: ""

    @SuppressLint("SetTextI18n")
    fun updateProgress(downloadedBytes: Long, totalBytes: Long) {
        // A zero or negative total is ignored.
        if (totalBytes <= 0) return

        // Integer division truncates, so 1,000 of 3,000 bytes gives 33.
        val progress = calcPercent(downloadedBytes, totalBytes)
        if (progress == lastProgress) return
        lastProgress = progress
        binding.progress.progress = progress
        binding.tvProgress.text = "${sizeText()} / $progress%"
    }

    private fun convertBytes2MB(bytes: Long): String {
        // 5,242,880 bytes becomes 5.0 before showPrice formats it and MB is appended.
        return (bytes / 1024.0 / 1024.0).toString().showPrice(true) + "MB"
    }

    private fun calcPercent(downloadedBytes: Long, totalBytes: Long): Int {
        return if (totalBytes > 0)
            (downloadedBytes * 100 / totalBytes).toInt()
        else 0
    }
}
