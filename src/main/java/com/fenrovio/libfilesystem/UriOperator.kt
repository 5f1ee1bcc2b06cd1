/*
 * Inserts a media entry, opens its output stream and copies the input into it in 1 KB blocks.
 * Progress is reported for each block, then success with the entry's uri. Any failure after the
 * insert deletes the entry, so no empty entry is left behind. The listener is optional, and
 * failures carry the codes from FileErrors.
 */
package com.fenrovio.libfilesystem

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.BufferedInputStream

/**
 * Saves a stream into the shared media collections (Android 10 and later), as the file kind says:
 * an apk to Downloads, images to DCIM (a gif to Pictures), a video to Movies.
 */
object UriOperator {

    @RequiresApi(Build.VERSION_CODES.Q)
    fun write(
        input: BufferedInputStream,
        saveFileName: String,
        @FileSaveType fileType: String,
        listener: WriteListener<Uri>?
    ) {
        val resolver = FileSystem.context.contentResolver
        // The file kind chooses the collection, the MIME type and the folder together. An unknown
        // kind fails before anything is inserted.
        val (collection, mime, dir) = when (fileType) {
            "apk" -> Triple(MediaStore.Downloads.EXTERNAL_CONTENT_URI, "application/vnd.android.package-archive", Environment.DIRECTORY_DOWNLOADS)
            "jpg" -> Triple(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg", Environment.DIRECTORY_DCIM)
            "png" -> Triple(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/png", Environment.DIRECTORY_DCIM)
            "gif" -> Triple(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/gif", Environment.DIRECTORY_PICTURES)
            "mp4" -> Triple(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", Environment.DIRECTORY_MOVIES)
            else -> {
                listener?.onFailed(ERROR_CREATE_FAILED, "不支持的文件类型！")
                return
            }
        }
        val values = ContentValues().apply {
            // The extension is added here, so "a" with "png" is saved as "a.png".
            put(MediaStore.MediaColumns.DISPLAY_NAME, "$saveFileName.$fileType")
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
        }
        val uri = resolver.insert(collection, values)
        if (uri == null) {
            listener?.onFailed(ERROR_CREATE_FAILED, "无法创建文件！")
            return
        }
        // If openOutputStream throws, this is handled the same way as when it returns null.
        val output = try {
            resolver.openOutputStream(uri)
        } catch (e: Exception) {
            null
        }
        if (output == null) {
            // Removes the row that was just inserted.
            resolver.delete(uri, null, null)
            listener?.onFailed(ERROR_CREATE_FAILED, "无法创建文件！")
            return
        }
        val success = try {
            // use closes both streams whether the copy ends normally or throws. The input is
            // closed only on this path.
            input.use { inp ->
                output.use { out ->
                    val buffer = ByteArray(1024)
                    while (true) {
                        val count = inp.read(buffer)
                        if (count == -1) break
                        out.write(buffer, 0, count)
                        // Each call gives the size of one block, not a running total: 2500 bytes
                        // is reported as 1024, 1024 and 452.
                        listener?.onWriting(count.toLong())
                    }
                }
            }
            true
        } catch (t: Throwable) {
            false
        }
        if (success) {
            listener?.onSuccess(uri)
        } else {
            resolver.delete(uri, null, null)
            listener?.onFailed(ERROR_IO_EXCEPTION, "写入Uri出现问题！")
        }
    }
}
