/*
 * Holds the application context and answers simple questions about external storage and path
 * strings. init must run before isFileOrUriExists checks a Uri path. Without it, reading the
 * lateinit context throws inside the try, and the check returns false.
 */
package com.fenrovio.libfilesystem

import android.content.Context
import android.net.Uri
import android.os.Environment

import java.io.File

import kotlin.jvm.JvmStatic

object FileSystem {
    internal lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun isExternalStorageWritable(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    @JvmStatic
    fun isUriPath(path: String):Boolean {
        return !isNetUrl(path) && path.contains("://")
    }

    @JvmStatic
    fun isNetUrl(path: String):Boolean {
        // Any string starting with "http" matches, including "https" and also "httpfoo".
        return path.startsWith("http")
    }

    @JvmStatic
    fun isFileOrUriExists(path: String): Boolean {
        return if (isUriPath(path)) {
            try {
                // A Uri counts as existing when it can be opened for reading; any exception counts
                // as missing.
                context.contentResolver.openAssetFileDescriptor(Uri.parse(path), "r").use {
                   it != null
                }
            } catch (e: Exception) {
                false
            }
        } else {
            File(path).exists()
        }
    }

}
