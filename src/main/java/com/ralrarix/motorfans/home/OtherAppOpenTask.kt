/*
 * Starts opening another app described by OpenAppData, using the web page's owner context and the
 * supplied Lifecycle.
 */
package com.ralrarix.motorfans.home

import androidx.lifecycle.Lifecycle
import com.fenrovio.base.openapp.OpenAppData

internal class OtherAppOpenTask(
    private val data: OpenAppData,
    private val webInterface: AndroidWebInterface,
    private val lifecycle: Lifecycle
) {
    suspend fun run() {
        data.startOpen(webInterface.webBase.ownerContext, lifecycle)
    }
}
