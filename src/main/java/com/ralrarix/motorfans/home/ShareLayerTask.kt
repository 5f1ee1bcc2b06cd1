/*
 * Shows the web interface's normal share layer with an empty share type.
 */
package com.ralrarix.motorfans.home

internal class ShareLayerTask(
    private val webInterface: AndroidWebInterface
    ) {

    suspend fun run(){
        webInterface.shareNormal("")
    }
}
