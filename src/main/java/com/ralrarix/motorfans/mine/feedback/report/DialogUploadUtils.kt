/*
 * Keeps one shared upload progress dialog that is shown with a percent bar, updated while
 * uploading, then dismissed.
 */
package com.ralrarix.motorfans.mine.feedback.report

import android.content.Context
import com.zenderen.android.ui.dialog.LoadingProgressDialog2

class DialogUploadUtils {
    /**
     * 提交进度条
     */
    private var progressDialog: LoadingProgressDialog2? = null
    fun dismissCommitProgressDialog() {

        progressDialog?.dismiss()
        // Clearing the reference makes the next show build a fresh dialog with the context given
        // then.
        progressDialog = null
    }

    fun showCommitProgressDialog(context: Context) {
        if (progressDialog == null) {
            val dialog = LoadingProgressDialog2(context).apply {
                setContent("正在上传...")
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                // Integer percent, e.g. position 37 of max 50 gives 74%.
                progressBar?.setBarTextGenerator { _, currentPosition, maxValue ->
                    val currentPercent = currentPosition * 100 / maxValue
                    "$currentPercent%"
                }
            }
            progressDialog = dialog
        }


        progressDialog?.progressBar?.apply {
            // A reused dialog is reset to 0 of 100 on each show.
            setProgress(0L)
            setMaxValue(100L)
        }

        progressDialog?.show()
    }

    fun updateCommitProgress(currentPosition: Long, maxValue: Long = 100) {
        // Does nothing when no dialog exists, such as before show or after dismiss.
        progressDialog?.progressBar?.apply {
            setProgress(currentPosition)
            setMaxValue(maxValue)
        }
    }

    companion object {
        /**
         * Created on first access, with no locking.
         */
        private val lazyInstance: Lazy<DialogUploadUtils> = lazy(LazyThreadSafetyMode.NONE) {
            DialogUploadUtils()
        }


        val sInstance: DialogUploadUtils get() = lazyInstance.value
    }
}
