/*
 * Forwards a PayEvent to the web interface when run is called, without changing dispatcher.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.wxutil.PayEvent

internal class PayEventTask(
    private val webInterface : AndroidWebInterface,
    private val payEvent : PayEvent
    ) {

    suspend fun run(){
        webInterface.onPayEvent(payEvent)
    }
}
