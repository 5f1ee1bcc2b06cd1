/*
 * Finds a short mp4 video in the external MediaStore whose display name matches an image's base
 * name. find swaps the image's extension for "mp4", queries for mp4 rows with that name under the
 * duration limit, and returns the first row's id as a content URI string, or an empty string when
 * nothing matches. isViVo is a separate manufacturer check.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.Keep

@Keep
class LiveVideoFinder {

    @Keep
    companion object {

        private const val VIDEO_TYPE = "mp4"
        private const val SPLIT_STR = "."
        /**
         * Upper bound on the duration column in milliseconds (10000); only rows strictly below it
         * are returned.
         */
        private const val MAX_VIDEO_DURATION = 10 * 1000L

        @JvmStatic
        fun find(context: Context, imageName: String): String {
            // Uses the last dot, so "a.b.jpg" becomes "a.b.mp4"; a name without any dot has no
            // extension to swap and gives an empty result.
            val index = imageName.lastIndexOf(SPLIT_STR)
            if (index < 0) {
                return ""
            }
            val name = imageName.substring(0, index) + SPLIT_STR + VIDEO_TYPE
            val projection =
                    arrayOf(
                            MediaStore.Video.Media._ID
                    )
            val cursor = context.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    "mime_type =? and _display_name =? and duration <?",
                    arrayOf(
                            "video/mp4",
                            name,
                            "$MAX_VIDEO_DURATION"
                    ),
                    null)
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    val idIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                    if (idIndex != -1) {
                        val videoId = cursor.getInt(idIndex)
                        val uri = ContentUris.withAppendedId(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                videoId.toLong())
                        // The cursor is closed on both exit paths: here before the early return,
                        // and after the loop when no row has the id column.
                        cursor.close()
                        return uri.toString()
                    }
                }
                cursor.close()
            }
            return ""
        }

        @JvmStatic
        fun isViVo(): Boolean {

            return "vivo".equals(Build.MANUFACTURER, ignoreCase = true)
        }
    }
}
