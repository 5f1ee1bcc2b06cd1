/*
 * Provides string helpers for web pages: escaping text for a JavaScript string, and rewriting the
 * halomoto prefix to http.
 */
package com.ralrarix.motorfans.h5

object HWebUtil {

    fun replaceSpecial(data: String): String {
        // Backslashes are doubled first so the ones added before ' and ` are not doubled again;
        // a'b\c becomes a\'b\\c.
        return data
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("`", "\\`")
    }

    /**
     * @return halomoto:// -> http://
     */
    fun transformUrl(url: String?): String? {
        return if (url == null || !url.startsWith("halomoto")) {
            url
        } else {
            url.replaceFirst("halomoto", "http")
        }
    }
}
