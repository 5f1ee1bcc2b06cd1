/*
 * Shows the normal share layer, falling back to an empty type when type is null.
 */
package com.ralrarix.motorfans.home

internal class NewShareLayerTask(
    private val webInterface: AndroidWebInterface,
    private val type: String?
) {

    suspend fun run(){
        webInterface.shareNormal(type ?: "")
    }

}
