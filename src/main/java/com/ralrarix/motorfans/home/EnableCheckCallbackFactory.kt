/*
 * Each call builds a new EnableCheckCallback bound to the same web interface.
 */
package com.ralrarix.motorfans.home

class EnableCheckCallbackFactory(private val webInterface: AndroidWebInterface) : () -> EnableCheckCallback {
    override fun invoke(): EnableCheckCallback {
        return EnableCheckCallback(webInterface)
    }
}
