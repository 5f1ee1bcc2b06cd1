/*
 * Static helpers around the system clipboard service: reading the first clip item as text, copying
 * plain text with an optional toast, clearing the clip, and reading the clipboard only when a
 * stored flag allows it. A separate in-memory string holds a value the app records itself and is
 * not synced with the system clipboard. Helpers that take a nullable Context leave the system
 * clipboard untouched when it is null.
 */
package com.ralrarix.motorfans.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.utils.CLIP_BOARD
import com.ralrarix.motorfans.common.utils.dataStoreGet
import kotlinx.coroutines.Job

class ClipboardManagerUtils {

    companion object {

        /**
         * Renaming the Java-visible setter to clipboardValue avoids a JVM signature clash with the
         * explicit setClipboard(String) below, which would otherwise compile to the same name.
         */
        @set:JvmName("clipboardValue")
        var clipboard: String = ""

        /** Records [text] as the app's own clip; the same as setting [clipboard]. */
        fun setClipboard(text: String) {
            clipboard = text
        }


        /**
         * Gives an empty string when the context, service, clip, first item or its text is
         * missing. Items without text, such as URI-only clips, therefore also give an empty
         * string.
         */
        fun getClipboardText(context: Context?): String {
            val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val mPrimaryClip: ClipData? = clipboardManager?.primaryClip
            var result = ""
            if (null != mPrimaryClip && mPrimaryClip.itemCount > 0) {
                val content: ClipData.Item? = mPrimaryClip.getItemAt(0)
                if (null != content && null != content.text) {
                    result = content.text.toString()
                }
            }
            return result
        }

        /**
         * The toast is shown whenever toastStr is non-empty, even if the context was null and
         * nothing was copied.
         */
        fun copyText(context: Context?, text: String, toastStr: String? = null) {
            val clip = ClipData.newPlainText("Label", text)
            val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboardManager?.setPrimaryClip(clip)
            if (!toastStr.isNullOrEmpty()) {
                CenterToast.showToastPicHook(toastStr)
            }
        }

        /**
         * 删除剪切版内容
         */
        fun getClipboardClean(context: Context?) {
            try {
                val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                // clearPrimaryClip exists only from API 28, so older versions set a ClipData built
                // from null instead. If either path throws, the catch block falls back to
                // overwriting the clip with an empty plain-text string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    clipboardManager?.clearPrimaryClip()
                } else {
                    clipboardManager?.setPrimaryClip(ClipData(null))
                }
            } catch (e: Exception) {
                L.e(e)
                copyText(context, "")
            }
        }


        /**
         * 返回：[callback]返回剪贴板内容
         */
        fun getClipboardNewContentBeforeCheck(context: Context, callback: (content: String) -> Unit): Job = kotlin.run {
            // Reads the CLIP_BOARD flag through dataStoreGet, passing true as its third argument.
            // The callback receives the clipboard text when the flag is true and an empty string
            // otherwise. The returned Job is the one dataStoreGet produces.
            dataStoreGet(context, CLIP_BOARD, true) { shouldRequest: Boolean ->
                kotlin.run {
                    if (shouldRequest) {
                        callback(getClipboardText(context))
                    } else {
                        callback("")
                    }
                }
            }
        }
    }
}
