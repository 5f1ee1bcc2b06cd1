/*
 * Maps a file extension to a MIME type by its ending, so "min.js" gives "application/javascript";
 * null, blank or unmatched input gives an empty string.
 */
package com.fenrovio.base.util

object MineTypeUtil {
    fun fromFileExtension(extension: String?): String {
        return extension?.takeIf { it.isNotBlank() }?.let {
            when {
                it.endsWith("css") -> "text/css"
                it.endsWith("js") -> "application/javascript"
                it.endsWith("png") -> "image/png"
                it.endsWith("jpg") -> "image/jpeg"
                it.endsWith("gif") -> "image/gif"
                else -> ""
            }
        } ?: ""
    }
}
