/*
 * Copies byte streams into files. The target is either a public external folder chosen by file
 * type or a path the caller supplies for a content Uri. Both write methods share copyStream, which
 * reports each chunk through an IOListener. Each write method turns the Boolean result of
 * copyStream into WriteListener onWriting, onSuccess or onFailed calls, the last with an error
 * code and a message. getInsertFile picks the destination for writePublic and creates its parent
 * folder.
 */
package com.fenrovio.libfilesystem

import android.content.Context
import android.net.Uri
import android.os.Environment

import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

object FileOperator {

    /**
     * Copies in 1024-byte chunks, flushing and reporting each chunk's size rather than a running
     * total. For example, a 2500-byte stream reports 1024, 1024, then 452. use closes both streams
     * whatever happens. Any Throwable becomes false, including one thrown by the listener.
     */
    fun copyStream(
        inBuffer: BufferedInputStream,
        outBuffer: FileOutputStream,
        listener: IOListener? = null
    ):Boolean {
        return try {
            inBuffer.use { input ->
                outBuffer.use { output ->
                    var c: Int
                    val b = ByteArray(1024)
                    // read returns -1 only at the end of the stream. Otherwise c holds the count
                    // actually read, which can be smaller than the buffer.
                    while ((input.read(b)).also { c = it } != -1) {
                        output.write(b, 0, c)
                        output.flush()
                        listener?.operator(c.toLong())
                    }
                }
            }
            true
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Maps the type to a public folder and extension: apk to Downloads, jpg and png to DCIM, gif
     * to Pictures, mp4 to Movies. For example, ("photo", "png") gives DCIM/photo.png. An unknown
     * type, unwritable storage, or a parent that is null or still missing after mkdirs gives null.
     */
    fun getInsertFile(
        saveFileName: String,
        @FileSaveType fileType: String
    ): File? {
        return if (FileSystem.isExternalStorageWritable()) {
            val saveFile = when (fileType) {
                "apk" -> {
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "$saveFileName.apk"
                    )
                }
                "jpg" -> {
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        "$saveFileName.jpg"
                    )
                }
                "png" -> {
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        "$saveFileName.png"
                    )
                }
                "gif" -> {
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "$saveFileName.gif"
                    )
                }
                "mp4" -> {
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                        "$saveFileName.mp4"
                    )
                }
                else -> null
            }
            if (saveFile != null) {
                // mkdirs returns false when the folder already exists, so existence is checked on
                // its own instead of trusting that result.
                saveFile.parentFile?.let {
                    it.mkdirs()
                    if (it.exists()) {
                        saveFile
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        } else {
            null
        }
    }


    /**
     * A FileNotFoundException from opening the output file propagates to the caller instead of
     * reaching onFailed.
     */
    @Throws(FileNotFoundException::class)
    fun writePublic(
        bufferedInputStream: BufferedInputStream,
        saveFileName: String,
        @FileSaveType fileType: String,
        listener: WriteListener<File>?
    ) {
        if (FileSystem.isExternalStorageWritable()) {
            val copyFile = getInsertFile(saveFileName, fileType)
            if (copyFile != null) {
                // Append is false, so an existing file with this name is truncated and
                // overwritten.
                val output = FileOutputStream(copyFile, false)
                val success = copyStream(bufferedInputStream, output, object : IOListener{
                    override fun operator(per: Long) {
                        listener?.onWriting(per)
                    }
                })
                if (success) {
                    listener?.onSuccess(copyFile)
                } else {
                    listener?.onFailed(ERROR_IO_EXCEPTION, "写入File出现问题！")
                }
            } else {
                listener?.onFailed(ERROR_CREATE_FAILED, "无法创建文件！")
            }
        } else {
            listener?.onFailed(ERROR_NO_SDCARD, "没有外部存储！")
        }
    }

    /**
     * Writes the Uri's content to filePath and reports progress and the outcome through the
     * listener. If the Uri opens to a null stream, onFailed is called with ERROR_IO_EXCEPTION and
     * no file is touched.
     */
    fun writePrivateFileFromUri(context: Context, uri: Uri, filePath: String, listener: WriteListener<File>?) {
        val inputStream = context.contentResolver.openInputStream(uri)
        if (inputStream != null) {
            val saveFile = File(filePath)
            val output = try {
                FileOutputStream(saveFile)
            } catch (t: Throwable) {
                // The input is closed here because copyStream, which would otherwise close it, is
                // never reached. The error is then rethrown to the caller.
                inputStream.close()
                throw t
            }
            val success = copyStream(BufferedInputStream(inputStream), output,
                object : IOListener {
                    override fun operator(per: Long) {
                        listener?.onWriting(per)
                    }
                }
            )
            if (success) {
                listener?.onSuccess(saveFile)
            } else {
                listener?.onFailed(ERROR_IO_EXCEPTION, "写入File出现问题！")
            }
        } else {
            listener?.onFailed(ERROR_IO_EXCEPTION, "无法打开源文件！")
        }
    }
}
