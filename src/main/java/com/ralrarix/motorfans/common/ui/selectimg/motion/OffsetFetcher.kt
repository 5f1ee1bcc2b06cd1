/*
 * Pulls an embedded MP4 out of the bytes behind a content Uri and writes it to a file.
 * extractMotionVideo reads the whole stream into memory and finds the first "ftyp" box type. It
 * returns everything from the 4-byte box size before that match to the end.
 */
package com.ralrarix.motorfans.common.ui.selectimg.motion

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import com.ralrarix.motorfans.common.patch.UtilityKT

import java.io.File

class OffsetFetcher {

    fun indexOf(data: ByteArray, target: ByteArray): Int {
        // If target is longer than data the range is empty and -1 is returned.
        for (i in 0..data.size - target.size) {
            var match = true
            for (j in target.indices) {
                if (data[i + j] != target[j]) {
                    match = false
                    break
                }
            }
            if (match) return i
        }
        return -1
    }


    fun saveTempVideo(videoBytes: ByteArray, tempFile:File): String? {
        return try {
            tempFile.writeBytes(videoBytes)
            tempFile.absolutePath
        } catch (e: Exception) {
            UtilityKT.logD("OffsetFetcher", "saveTempVideo = ${e.stackTraceToString()}")
            null
        }
    }

    fun extractMotionVideo(context: Context, uri: Uri): ByteArray? {
        val resolver: ContentResolver = context.contentResolver
        resolver.openInputStream(uri)?.use { input ->
            val allBytes = input.readBytes()
            var index = indexOf( allBytes, "ftyp".toByteArray())
            // A match at 1200 copies from byte 1196, while a match before index 4 yields null.
            if (index > 0) {
                val start = index - 4
                if (start >= 0) return allBytes.copyOfRange(start, allBytes.size)
            }
        }

        UtilityKT.logD("OffsetFetcher", "extractMotionVideo null")

        return null
    }
}
