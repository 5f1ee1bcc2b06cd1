/*
 * Opens a URL with a title through the web interface, always on the main dispatcher regardless of
 * the caller's context.
 */
package com.ralrarix.motorfans.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenUrlTask(
    private val url: String,
    private val webInterface: AndroidWebInterface,
    private val title : String
) {


    suspend fun run() {
        withContext(Dispatchers.Main){
            webInterface.openUrl(url, title)
        }
    }
}
